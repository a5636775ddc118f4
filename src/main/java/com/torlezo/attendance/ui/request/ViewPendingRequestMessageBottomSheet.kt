/*
 * Shows a pending-request message in a bottom sheet that the user cannot dismiss, and passes the
 * chosen button back to the parent fragment. The view model and dialog helper are obtained in
 * onCreateView, and the theme is set in onCreate. After the first layout pass, the sheet's
 * behavior is locked fully open. Each button click calls the parent's onDismiss with a numeric
 * code, so the parent fragment must implement OnCancelBottomSheetDismissListener.
 */
package com.torlezo.attendance.ui.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlezo.attendance.R
import com.torlezo.attendance.interfaces.OnCancelBottomSheetDismissListener
import com.torlezo.attendance.utils.DialogUtility

/**
 * Modal sheet with no outside-touch or back dismissal. Its only exits are the two buttons, which
 * report a code to the listener: the fragment that shows it.
 */
class ViewPendingRequestMessageBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * The parent is resolved on every access rather than stored, so the cast always uses the
     * current parentFragment. A missing parent, or one that does not implement the interface,
     * throws when a button is clicked.
     */
    private val onCancelBottomSheet get() = parentFragment as OnCancelBottomSheetDismissListener

    lateinit var viewModel: RequestViewModel
    lateinit var dialogUtils: DialogUtility

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this).get(RequestViewModel::class.java)
        dialogUtils = DialogUtility.getInstance()

        return inflater.inflate(R.layout.bottom_sheet_view_pending_request, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior is configured on the first global layout, once the view sits inside the
        // dialog's design_bottom_sheet container that BottomSheetBehavior.from needs.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.setCancelable(false)
                // The sheet is fully expanded with a zero peek height and can be neither dragged
                // nor hidden, so it cannot collapse or be swiped away.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                behavior.isDraggable = false
                behavior.isHideable = false

                // The listener removes itself so this setup runs once instead of on every later
                // layout pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        initListeners()

    }

    private fun initListeners() {
        requireView().findViewById<AppCompatButton>(R.id.btnGo).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.btnIgnore).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnGo -> {
                // btnGo sends code 1 and btnIgnore sends code 2. Nothing here closes the sheet, so
                // dismissing it is left to the listener.
                onCancelBottomSheet.onDismiss(1)
            }

            R.id.btnIgnore -> {
                onCancelBottomSheet.onDismiss(2)
            }
        }
    }
}
