/*
 * A bottom sheet that shows a location approval message and forwards its button press to the
 * parent fragment. Once laid out, it is pinned fully expanded and cannot be dragged or hidden. It
 * also cannot be cancelled by outside touches or back, so closing it is left to code outside this
 * class.
 */
package com.torlezo.attendance.ui.request

import android.annotation.SuppressLint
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
import com.torlezo.attendance.interfaces.OnApprovalBottomSheetDismissListener
import com.torlezo.attendance.utils.DialogUtility

/**
 * Shown by a fragment that implements the listener, so the sheet finds it again after recreation.
 */
class LocationApprovalMessageBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * This is resolved from parentFragment on each access, so it follows a recreated parent. The
     * cast throws if the parent does not implement the listener.
     */
    private val onApprovalBottomSheetDismissListener get() = parentFragment as OnApprovalBottomSheetDismissListener

    lateinit var viewModel: RequestViewModel
    lateinit var dialogUtils: DialogUtility

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProviders.of(this).get(RequestViewModel::class.java)
        dialogUtils = DialogUtility.getInstance()

        return inflater.inflate(R.layout.bottom_sheet_location_approval_message, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the custom theme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("RestrictedApi")
            override fun onGlobalLayout() {
                // This runs on the first global layout so the dialog and its internal sheet view
                // can be looked up. The listener removes itself at the end, so this setup happens
                // once.
                val bottomSheetInternal =
                    (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.setCancelable(false)

                val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                behavior.isHideable = false
                // With peek height 0 and hiding off, the sheet has no collapsed or hidden state to
                // fall back to and stays expanded.
                behavior.peekHeight = 0

                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        initListeners()
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatButton>(R.id.btnLocationApproval).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLocationApproval -> onApprovalBottomSheetDismissListener.onApprovalRequest()
        }
    }
}
