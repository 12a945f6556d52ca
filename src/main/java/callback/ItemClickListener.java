package callback;

import android.view.View;

/**
 * Click listener base for list rows: a click runs the subclass's action.
 */
public abstract class ItemClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // The clicked view is not passed on; run() takes no arguments.
        run();
    }

    public abstract void run();
}
