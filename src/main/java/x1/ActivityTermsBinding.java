/*
 * Holds the message text and the accept and decline buttons of one view tree, each found once by
 * ID in the private constructor. inflate creates the tree unattached and passes it to bind, which
 * does not check that the view came from this layout.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvelix.nightvision.R;

/**
 * View binding of layout activity_terms.
 */
public final class ActivityTermsBinding {
    private final View rootView;
    public final TextView tvMsg;
    public final Button btnAccept;
    public final Button btnDecline;

    private ActivityTermsBinding(View rootView) {
        this.rootView = rootView;
        this.tvMsg = rootView.findViewById(R.id.tvMsg);
        this.btnAccept = rootView.findViewById(R.id.btnAccept);
        this.btnDecline = rootView.findViewById(R.id.btnDecline);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityTermsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_terms, null, false));
    }

    public static ActivityTermsBinding bind(View rootView) {
        return new ActivityTermsBinding(rootView);
    }
}
