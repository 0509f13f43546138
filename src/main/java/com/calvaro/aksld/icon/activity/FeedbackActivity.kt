/*
 * Reads the feedback box when send is tapped and rejects blank input with a toast. Otherwise it
 * wraps the trimmed text in a plain-text ACTION_SEND intent and shows it through a chooser.
 */
package com.calvaro.aksld.icon.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calvaro.aksld.icon.R
import kotlinx.android.synthetic.main.activity_feedback.*

/**
 * Hands the typed feedback to the system's send sheet, then closes.
 */
class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        title = "意见反馈"
        btn_send.setOnClickListener {
            val text = et_feedback.text.toString().trim()
            // Input that is only spaces counts as empty because it was trimmed, and the activity
            // stays open.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(send, "发送反馈"))
            // Closes right after starting the chooser, whether or not anything is then sent.
            finish()
        }
    }
}
