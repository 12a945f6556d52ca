/*
 * Puts a loaded bitmap onto an image or header view of one of many screens. The mode fixed at
 * construction selects the target. Modes 0 and 2 to 12 cast the held object to a specific activity
 * and reach the view through its binding. Mode 1 treats the object as a plain ImageView, and any
 * other value means the savings-result screen. onResult, inherited from ImageTarget, forwards the
 * payload to setImage as a Bitmap.
 */
package expense.tracker.budget.manager.ui.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.ImageView;

import app.ui.binding.AddMoneyBinding;
import app.ui.binding.RelativeListBinding;
import app.ui.binding.ActivityCreateBudgetBinding;
import app.ui.binding.ActivityDetailItemBinding;
import app.ui.binding.SearchBinding;
import databinding.ActivityHistoryBinding;
import app.ui.binding.ActivityHistorySavingBinding;
import app.ui.binding.ActivityIncomeBinding;
import databinding.ActivityMainBinding;
import app.ui.binding.SummaryBinding;
import app.ui.binding.CurrencyExchangeBinding;
import app.ui.binding.DetailBudgetBinding;
import app.ui.binding.SavingCalculatorBinding;
import imageloader.ImageTarget;

public final class BitmapTarget extends ImageTarget {

    /**
     * Typed as KeyEvent.Callback because both Activity and View implement that interface, so it
     * can hold either; mode decides which cast applies.
     */
    public final KeyEvent.Callback view;
    /**
     * 0 to 12 pick a specific target; any other value falls through to the savings-result screen.
     */
    public final int mode;

    public BitmapTarget(KeyEvent.Callback v, int mode) {
        this.view = v;
        this.mode = mode;
    }

    /**
     * Each activity branch reads the binding, then the view field that layout uses; if either is
     * null the bitmap is dropped without error.
     */
    public void setImage(Bitmap bitmap){
        switch (mode) {
            case 0 : {
                // Mode 0 targets the add-money screen's image view.
                AddMoneyActivity aMA = (AddMoneyActivity) view;
                AddMoneyBinding aMB = (AddMoneyBinding) aMA.binding;

                ImageView imageView;
                if (aMB != null)
                    imageView = aMB.image;
                else
                    imageView = null;

                if (imageView != null)
                    imageView.setImageBitmap(bitmap);

                break;
            }

            // Mode 1 sets the bitmap straight on the held object, which must be a non-null
            // ImageView.
            case 1 :
                ((ImageView) view).setImageBitmap(bitmap);

                break;

            case 2 : {
                // The chat-history screen uses a RelativeListBinding and its bgTitle view.
                ChatHistoryActivity aMA = (ChatHistoryActivity) view;
                RelativeListBinding aMB = (RelativeListBinding) aMA.binding;

                ImageView imageView;
                if (aMB != null)
                    imageView = aMB.bgTitle;
                else
                    imageView = null;

                if (imageView != null)
                    imageView.setImageBitmap(bitmap);

                break;
            }

            case 3 : {
                CreateBudgetActivity v = (CreateBudgetActivity) view;
                ActivityCreateBudgetBinding b = (ActivityCreateBudgetBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.image;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 4 : {
                // The currency-exchange screen's header background bgTitle receives the image.
                CurrencyExchangeActivity v = (CurrencyExchangeActivity) view;
                CurrencyExchangeBinding b = (CurrencyExchangeBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.bgTitle;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 5 : {
                // The detail-budget layout names its header titleBackground rather than bgTitle.
                DetailBudgetActivity v = (DetailBudgetActivity) view;
                DetailBudgetBinding b = (DetailBudgetBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.titleBackground;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 6 : {
                DetailItemActivity v = (DetailItemActivity) view;
                ActivityDetailItemBinding b = (ActivityDetailItemBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.image;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 7 : {
                // The expense screen's binding type is SearchBinding; its image view receives the
                // bitmap.
                ExpenseActivity v = (ExpenseActivity) view;
                SearchBinding b = (SearchBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.image;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 8 : {
                HistoryActivity v = (HistoryActivity) view;
                ActivityHistoryBinding b = (ActivityHistoryBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.image;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 9 : {
                HistorySavingActivity v = (HistorySavingActivity) view;
                ActivityHistorySavingBinding b = (ActivityHistorySavingBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.bgTitle;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 10 : {
                IncomeActivity v = (IncomeActivity) view;
                ActivityIncomeBinding b = (ActivityIncomeBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.image;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 11 : {
                // The main screen shows the image as its header background.
                MainActivity v = (MainActivity) view;
                ActivityMainBinding b = (ActivityMainBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.bgTitle;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            case 12 : {
                SavingCalculatorActivity v = (SavingCalculatorActivity) view;
                SavingCalculatorBinding b = (SavingCalculatorBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.bgTitle;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }

            // Every unlisted mode, including negatives and values above 12, lands here and casts
            // to SavingCalculatorResultActivity.
            default : {
                SavingCalculatorResultActivity v = (SavingCalculatorResultActivity) view;
                SummaryBinding b = (SummaryBinding) v.binding;

                ImageView iv;
                if (b != null)
                    iv = b.bgTitle;
                else
                    iv = null;

                if (iv != null)
                    iv.setImageBitmap(bitmap);

                break;
            }
        }
    }

    @Override
    public void onResult(Object data) {
        switch (mode) {
            case 0 : {
                setImage((Bitmap) data);
                break;
            }

            default : {
                setImage((Bitmap) data);
                break;
            }
        }
    }
}
