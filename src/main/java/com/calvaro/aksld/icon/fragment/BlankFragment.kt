/*
 * Demo screen whose four buttons each open PickerMediaActivity with different arguments and show
 * the returned selection in a tip anchored to the top bar. Each click hands over a
 * PickerMediaListener whose onPicker gets the chosen MediaModel list. The first button shows the
 * path of the first item, and the others show a count. The tip texts pair the calls with images,
 * videos and audio in turn.
 */
package com.calvaro.aksld.icon.fragment

import androidx.activity.ComponentActivity
import com.calvaro.aksld.icon.R
import com.calvaro.aksld.icon.activity.PickerMediaActivity
import com.calvaro.aksld.icon.base.BaseFragment
import com.calvaro.aksld.icon.entity.MediaModel
import com.calvaro.aksld.icon.view.PickerMediaListener
import kotlinx.android.synthetic.main.fragment_blank.*

class BlankFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_blank

    override fun initKotlinWidget() {
        topBar.setTitle(R.string.app_name)

        btn_picker1.setOnClickListener {
            // The host activity is cast to ComponentActivity for show. Only list[0] is read here.
            PickerMediaActivity.show(mActivity as ComponentActivity, 1, object : PickerMediaListener {
                override fun onPicker(list: ArrayList<MediaModel>) {
                    showNormalTip(topBar, list[0].path)
                }
            })
        }
        btn_picker2.setOnClickListener {
            PickerMediaActivity.show(mActivity as ComponentActivity, 1, 9, object : PickerMediaListener {
                override fun onPicker(list: ArrayList<MediaModel>) {
                    // A pick of three items would show 选择了3张图片.
                    showNormalTip(topBar, "选择了${list.size}张图片")
                }
            })
        }
        btn_picker3.setOnClickListener {
            PickerMediaActivity.show(mActivity as ComponentActivity, 2, 2, object : PickerMediaListener {
                override fun onPicker(list: ArrayList<MediaModel>) {
                    showNormalTip(topBar, "选择了${list.size}个视频")
                }
            })
        }

        btn_picker4.setOnClickListener {
            PickerMediaActivity.show(mActivity as ComponentActivity, 3, 2, object : PickerMediaListener {
                override fun onPicker(list: ArrayList<MediaModel>) {
                    showNormalTip(topBar, "选择了${list.size}个音频")
                }
            })
        }
    }
}
