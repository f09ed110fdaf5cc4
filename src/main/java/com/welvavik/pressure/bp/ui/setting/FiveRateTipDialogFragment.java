/*
 * Shows a bottom-sheet rating prompt where touching the star row picks a rating from 1 to 5, and a
 * button then takes a store-rating path at 5 stars or a feedback-intent path below that. The touch
 * listener hands the chosen count to updateStars, which swaps the star images, text and top image
 * and toggles the rateFirst, rateToStore, rateTitle and rateResult views. The two button handlers
 * later read those same visibilities to decide which RatingListener callback to fire, so
 * visibility acts as shared state. onViewCreated builds the listener before setupListeners runs.
 * Every callback logs an analytics event and dismisses the sheet.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.FiveRateTipDialogBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 五星好评App弹窗
 */
public class FiveRateTipDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Inflated in onCreateView and used by every UI method, so setupListeners and updateStars may
     * only run after the view exists.
     */
    private FiveRateTipDialogBinding binding;

    /**
     * Assigned in onViewCreated; while it is null, both buttons only disable themselves.
     */
    private RatingListener listener;
    /**
     * Stays 0 until a star is touched; btnOk is disabled until then, so onRate is never sent 0
     * from the button.
     */
    private int rating = 0;
    private float touchX;

   /**
    * Each callback matches one way of leaving the sheet, chosen from the current view visibilities
    * in the button handlers.
    */
   public interface RatingListener {
        // 评分完成
        void onRate(int rate);

        // 稍后评分
        void onLater();

        // 不评分
        void onNoThanks();

        // 跳转到market评分
        void onRateOnStore();

        // 关闭
        void onClose();
    }

    /**
     * Acts only on the back key's ACTION_UP, so one press dismisses once and the matching
     * ACTION_DOWN passes through unhandled. Returning true consumes it, and onCancel is called by
     * hand because the key listener overrides the dialog's own back handling. Other keys return
     * false and keep their default behaviour.
     */
    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            onCancel(dialog);
            return true;
        }
        return false;
    }

    /**
     * Uses the state-loss variant so a cancel that arrives after the host saved its state does not
     * throw.
     */
    private void handleCancel(DialogInterface dialogInterface) {
        dismissAllowingStateLoss();
    }

    /**
     * Values outside 1 to 5 change no images or text, yet still fall into the lower-rating branch
     * below and enable btnOk.
     */
    private void updateStars(int numStars) {

        // Update the stars based on the selected rating
        if (numStars == 1) {
            binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_off);
            binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_off);
            binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
            binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);

            // Update the body text
            binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
            binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image1);
        } else if (numStars == 2) {
            binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_off);
            binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
            binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);

            // Update the body text
            binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
            binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image2);
        } else if (numStars == 3) {
            binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
            binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);

            // Update the body text
            binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
            binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image3);
        } else if (numStars == 4) {
            binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);

            // Update the body text
            binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
            binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image4);
        } else if (numStars == 5) {
            binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_on);
            binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_on);

            // Update the body text
            binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
            binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image5);
        }

        // At 5 stars the OK button becomes the store action; any lower count switches it to
        // feedback and shows rateFirst. In the 5-star branch rateTitle and rateResult keep
        // whatever visibility they had, so after picking 3 and then 5, both rateTitle and
        // rateFirst are hidden and cancel reports onLater rather than onClose.
        if (numStars == 5) {
            binding.btnOk.setText(R.string.ok);
            binding.rateFirst.setVisibility(View.INVISIBLE);
            binding.rateToStore.setVisibility(View.VISIBLE);
        } else {
            binding.btnOk.setText(R.string.feedback);
            binding.rateToStore.setVisibility(View.INVISIBLE);
            binding.rateFirst.setVisibility(View.VISIBLE);
            binding.rateTitle.setVisibility(View.INVISIBLE);
            binding.rateResult.setVisibility(View.VISIBLE);
        }

        // Undoes the dimmed, disabled state set in setupListeners, so btnOk becomes usable after
        // the first valid star touch.
        binding.btnOk.setAlpha(1.0f);
        binding.btnOk.setEnabled(true);
    }

    /**
     * The style set here is what getTheme returns in onCreateDialog. Exceptions from show, such as
     * calling it after the host saved its state, are printed and swallowed, so the prompt may
     * silently not appear.
     */
    public static void show(FragmentManager fragmentManager) {
        try {
            DialogFragment newFragment = new FiveRateTipDialogFragment();
            newFragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            newFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the title text, both buttons and the star-row touch handler; it needs binding to be
     * set and listener assigned before any click arrives.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupListeners() {
        // Html.fromHtml renders markup in the title string rather than showing it as literal text.
        binding.rateTitle.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores clicks while hidden, then disables itself so repeated taps cannot fire a
                // second callback before the sheet dismisses.
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                view.setEnabled(false);
                if (listener != null) {
                    // The checks run in order: a visible rateTitle means no lower rating has been
                    // chosen yet, so the exit is onClose. A visible rateFirst means a rating below
                    // 5 is showing, so the exit is onNoThanks. Otherwise the exit is onLater.
                    if (binding.rateTitle.getVisibility() == View.VISIBLE) {
                        listener.onClose();
                    } else if (binding.rateFirst.getVisibility() == View.VISIBLE) {
                        listener.onNoThanks();
                    } else {
                        listener.onLater();
                    }
                }
            }
        });

        // Disabled until a star is chosen
        binding.btnOk.setAlpha(0.6f);
        binding.btnOk.setEnabled(false);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Disabled after the first tap, like the cancel button. rateToStore is visible
                // only after a 5-star selection, so that path goes to the store and every other
                // rating goes through onRate.
                view.setEnabled(false);
                if (listener != null) {
                    if (binding.rateToStore.getVisibility() == View.VISIBLE) {
                        listener.onRateOnStore();
                    } else {
                        listener.onRate(rating);
                    }
                }
            }
        });

        // Picks the star under the touched x position
        binding.rateDialogStarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The x is relative to rateDialogStarLayout and is compared with each star's left
                // and right edges. The bounds are strict, so a touch exactly on an edge or in a
                // gap between stars leaves the rating unchanged. Because every event returns true,
                // dragging across the row keeps re-evaluating the rating.
                touchX = event.getX();

                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(touchX);

                if (touchX > binding.rateDialogStar1.getLeft() && touchX < binding.rateDialogStar1.getRight()) {
                    updateStars(1);
                    rating = 1;
                } else if (touchX > binding.rateDialogStar2.getLeft() && touchX < binding.rateDialogStar2.getRight()) {
                    updateStars(2);
                    rating = 2;
                } else if (touchX > binding.rateDialogStar3.getLeft() && touchX < binding.rateDialogStar3.getRight()) {
                    updateStars(3);
                    rating = 3;
                } else if (touchX > binding.rateDialogStar4.getLeft() && touchX < binding.rateDialogStar4.getRight()) {
                    updateStars(4);
                    rating = 4;
                } else if (touchX > binding.rateDialogStar5.getLeft() && touchX < binding.rateDialogStar5.getRight()) {
                    updateStars(5);
                    rating = 5;
                }

                return true;
            }
        });

    }

    /**
     * Builds an Intent whose action, extras, recipient list, type and chooser title all come from
     * StringDecoder. The subject gets the app name appended and the body is left empty. The intent
     * is launched through a chooser, and failures such as no matching activity are printed and
     * ignored.
     */
    public void sendFeedbackEmail() {
        try {
            Intent emailIntent = new Intent(StringDecoder.decode("", ""));
            emailIntent.putExtra(StringDecoder.decode("", ""), new String[]{
                    StringDecoder.decode("", "")
            });
            emailIntent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "") + getString(R.string.app_name));
            emailIntent.putExtra(StringDecoder.decode("", ""), "");
            emailIntent.setType(StringDecoder.decode("", ""));
            getContext().startActivity(Intent.createChooser(emailIntent, StringDecoder.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every fragment creation, including recreation from saved state, so the flag is
        // set whenever the prompt is built.
        AppSettings.ChanceStore.setFlagOne(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme supplies the style passed to setStyle in show. Attaching the key and cancel
        // listeners here routes back presses and outside cancels through the state-loss-tolerant
        // dismiss.
        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> handleKeyEvent(dialogInterface,keyCode,keyEvent));
        dialog.setOnCancelListener(dialogInterface -> handleCancel(dialogInterface));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FiveRateTipDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each callback logs an event, performs its action, then dismisses. onRate sets flag three
        // after sending feedback, and onRateOnStore sets flag two after opening the market app.
        // onLater, onNoThanks and onClose only log and dismiss.
        listener = new RatingListener() {
            @Override
            public void onRate(int rate) {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                sendFeedbackEmail();
                AppSettings.ChanceStore.setFlagThree(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onLater() {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onNoThanks() {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onRateOnStore() {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                SystemUtils.openMarketApp(getContext(), StringDecoder.decode("", ""));
                AppSettings.ChanceStore.setFlagTwo(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

        };
        // Called after listener is assigned, so handlers installed here always find a listener.
        setupListeners();
    }


}
