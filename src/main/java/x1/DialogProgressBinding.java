/*
 * Holds the root of one view tree and its message text view, found once by ID. inflate creates the
 * tree with no parent and passes it to bind. ProgressDialog inflates this binding and sets
 * getRoot() as its content view.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvelix.nightvision.R;

/**
 * View binding of layout dialog_progress.
 */
public final class DialogProgressBinding {
    private final View rootView;
    public final TextView tvMessage;

    private DialogProgressBinding(View rootView) {
        this.rootView = rootView;
        this.tvMessage = rootView.findViewById(R.id.tvMessage);
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_progress, null, false));
    }

    public static DialogProgressBinding bind(View rootView) {
        return new DialogProgressBinding(rootView);
    }
}
