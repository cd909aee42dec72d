/*
 * Gives typed fields for the toolbar, the message text field and the send button of one view tree.
 * inflate creates the tree with no parent and hands it to bind. The private constructor looks each
 * view up once by ID and leaves a field null if its ID is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.evvelix.nightvision.R;

/**
 * View binding of layout customer_support.
 */
public final class CustomerSupportBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final EditText messageEditText;
    public final Button sendButton;

    private CustomerSupportBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.messageEditText = rootView.findViewById(R.id.messageEditText);
        this.sendButton = rootView.findViewById(R.id.sendButton);
    }

    public View getRoot() {
        return rootView;
    }

    public static CustomerSupportBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.customer_support, null, false));
    }

    public static CustomerSupportBinding bind(View rootView) {
        return new CustomerSupportBinding(rootView);
    }
}
