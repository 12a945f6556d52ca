/*
 * Shows the fourth onboarding page: it inflates fragment_onboard4 and, once the view exists, loads
 * drawable ob4 into its featureImg ImageView through Glide.
 */
package expense.tracker.budget.manager.ui.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import expense.tracker.budget.manager.R;

public final class OnboardFourthFragment extends Fragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_onboard4, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Glide.with(this) binds the request to this fragment's lifecycle, and the boxed id makes
        // Glide load it as a resource.
        Glide.with(this).load(Integer.valueOf(R.drawable.ob4)).into((ImageView) view.findViewById(R.id.featureImg));
    }
}
