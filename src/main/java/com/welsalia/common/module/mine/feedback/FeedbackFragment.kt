/*
 * Builds the feedback form in code: a five-line EditText above a submit button, padded by 16 dp
 * converted to pixels. The submit handler calls MemberBackend.feedback synchronously on the main
 * thread, clears the box and shows whatever string the backend returns as a toast.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.standin.MemberBackend

/** Feedback page: a text box and a submit button; an empty text is refused, any other is sent to the backend. */
class FeedbackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val input = EditText(ctx).apply { hint = "请输入您的意见或建议"; minLines = 5 }
        val submit = Button(ctx).apply {
            text = "提交"
            setOnClickListener {
                // isNullOrBlank also refuses text made only of spaces or line breaks.
                if (input.text.isNullOrBlank()) {
                    Toast.makeText(ctx, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                } else {
                    val answer = MemberBackend.feedback(input.text.toString())
                    input.setText("")
                    Toast.makeText(ctx, answer, Toast.LENGTH_SHORT).show()
                }
            }
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(input)
            addView(submit)
        }
    }
}
