/*
 * Shows a centered dialog where the user picks one of four feedback reasons and submits it. Each
 * of the four option rows sets selectedReason to a fixed string and calls updateSelection.
 * updateSelection redraws the four marker images so only the matching one shows as selected. The
 * submit row dismisses the dialog and passes the chosen string to listener.reportIssue, but only
 * after a reason has been chosen and a listener is attached. setupViews wires all five rows
 * through ReportOptionClickListener, whose index picks the static handler here.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.binding.ReportDialogBinding;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.ui.activity.ChatReporter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDialog extends BindingDialogFragment<ReportDialogBinding> {
    /**
     * Must be assigned by the caller before submit can do anything; a submit press is ignored
     * while this is null.
     */
    public ChatReporter listener;
    /**
     * An empty string means no reason has been chosen yet; otherwise it holds good_response,
     * bad_response, unhelpful_response or off_topic_answer.
     */
    public String selectedReason = "";
    public static final int DEFAULT_CODE = 0;

    /**
     * Looks up nine child views in a fixed order and moves id ahead before each lookup, so the
     * exception names the first one missing. For example, a layout without img_good fails with
     * img_good in the message.
     */
    @Override
    public final ReportDialogBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_report, null, false);
        int id = R.id.btn_bad;
        LinearLayout btnBad = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_bad);
        if (btnBad != null) {
            id = R.id.btnGood;
            LinearLayout btnGood = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnGood);
            if (btnGood != null) {
                id = R.id.btn_off_topic;
                LinearLayout btnOffTopic = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_off_topic);
                if (btnOffTopic != null) {
                    id = R.id.btn_submit;
                    TextView btnSubmit = (TextView) ViewBindings.findChildViewById(view, R.id.btn_submit);
                    if (btnSubmit != null) {
                        id = R.id.btn_unhelpful;
                        LinearLayout btnUnhelpful = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_unhelpful);
                        if (btnUnhelpful != null) {
                            id = R.id.img_bad;
                            ImageView imgBad = (ImageView) ViewBindings.findChildViewById(view, R.id.img_bad);
                            if (imgBad != null) {
                                id = R.id.img_good;
                                ImageView imgGood = (ImageView) ViewBindings.findChildViewById(view, R.id.img_good);
                                if (imgGood != null) {
                                    id = R.id.img_off_topic;
                                    ImageView imgOffTopic = (ImageView) ViewBindings.findChildViewById(view, R.id.img_off_topic);
                                    if (imgOffTopic != null) {
                                        id = R.id.img_unhelpful;
                                        ImageView imgUnhelpful = (ImageView) ViewBindings.findChildViewById(view, R.id.img_unhelpful);
                                        if (imgUnhelpful != null) {
                                            return new ReportDialogBinding((LinearLayout) view, btnBad, btnGood,
                                                    btnOffTopic, btnSubmit, btnUnhelpful, imgBad, imgGood,
                                                    imgOffTopic, imgUnhelpful);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Indexes 0 to 3 map to the good, bad, unhelpful and off-topic rows; index 4 falls to the
        // submit handler.
        getBinding().btnGood.setOnClickListener(new ReportOptionClickListener(this,0));
        getBinding().btnBad.setOnClickListener(new ReportOptionClickListener(this,1));
        getBinding().btnUnhelpful.setOnClickListener(new ReportOptionClickListener(this,2));
        getBinding().btnOffTopic.setOnClickListener(new ReportOptionClickListener(this,3));
        getBinding().btnSubmit.setOnClickListener(new ReportOptionClickListener(this,4));

    }

    /**
     * Clears all four markers first and then lights the one for selectedReason. Switching from
     * bad_response to good_response therefore leaves only imgGood selected, and an empty or
     * unknown reason leaves none selected.
     */
    public final void updateSelection() {
        getBinding().imgGood.setImageResource(R.drawable.ic_unselect_report);
        getBinding().imgBad.setImageResource(R.drawable.ic_unselect_report);
        getBinding().imgUnhelpful.setImageResource(R.drawable.ic_unselect_report);
        getBinding().imgOffTopic.setImageResource(R.drawable.ic_unselect_report);
        String reason = selectedReason;
        if (Intrinsics.areEqual(reason, "good_response")) {
            getBinding().imgGood.setImageResource(R.drawable.ic_select_report);
        } else if (Intrinsics.areEqual(reason, "bad_response")) {
            getBinding().imgBad.setImageResource(R.drawable.ic_select_report);
        } else if (Intrinsics.areEqual(reason, "unhelpful_response")) {
            getBinding().imgUnhelpful.setImageResource(R.drawable.ic_select_report);
        } else if (Intrinsics.areEqual(reason, "off_topic_answer")) {
            getBinding().imgOffTopic.setImageResource(R.drawable.ic_select_report);
        }

    }

    /**
     * Each option handler only records its reason string and redraws the markers; nothing is sent
     * until submit is pressed.
     */
    static final void onGoodClick(ReportDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedReason = "good_response";
        dialog.updateSelection();
    }

    static final void onBadClick(ReportDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedReason = "bad_response";
        dialog.updateSelection();
    }

    static final void onUnhelpfulClick(ReportDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedReason = "unhelpful_response";
        dialog.updateSelection();
    }

    /**
     * The stored string here is off_topic_answer, unlike the _response ending of the other three;
     * updateSelection compares against this exact string.
     */
    static final void onOffTopicClick(ReportDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.selectedReason = "off_topic_answer";
        dialog.updateSelection();
    }

    /**
     * If selectedReason is empty or listener is null, the press does nothing and the dialog stays
     * open. Otherwise it dismisses first and then reports, so reportIssue runs after dismiss has
     * been requested.
     */
    static final void onSubmitClick(ReportDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (!Intrinsics.areEqual(dialog.selectedReason, "") && dialog.listener != null) {
            dialog.dismiss();
            ChatReporter reporter = dialog.listener;
            Intrinsics.checkNotNull(reporter);
            reporter.reportIssue(dialog.selectedReason);
        }

    }

    /**
     * Cancelable, with the window centered rather than pinned to the bottom; requireNonNull throws
     * if there is no window.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.CENTER);
        return dialog;

    }

    /**
     * Only delegates to the base class, so no callback runs on dismissal and a cancelled dialog
     * reports nothing.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
