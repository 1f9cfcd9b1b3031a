package dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base that the app's bottom sheets extend (BaseBottomSheetFragment, BaseDialogFragment and
 * the option, detail and picker sheets): a material bottom sheet.
 */
public class ConfirmationDialog extends BottomSheetDialogFragment {
}
