/*
 * Builds the contact dialog from its layout and gives it its own dialog style.
 */
package com.rc.sameherescale.activity.lifesaver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.DialogContactBinding

/**
 * Shows the life-saver contact card. A tap on it, Back or a tap outside closes it.
 */
class ContactDialog : DialogFragment() {
    private lateinit var binding: DialogContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyleInfo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogContactBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }
}
