/*
 * Home screen with a four-column picture grid and a theme list that is built only after storage
 * permission is granted. Tapping the add button or any picture runs the same chain. First a
 * permission request, then a guidance dialog or a video ad straight away. When the ad closes, the
 * name dialog appears. A successful create adds the new ThemeModel to the list and opens
 * IconsActivity. Deleting removes a theme's directory first and only then drops it from the
 * adapter. isEmpty keeps the empty image in step with the adapter count after each change.
 */
package com.calvaro.aksld.icon.fragment

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvaro.aksld.icon.App
import com.calvaro.aksld.icon.R
import com.calvaro.aksld.icon.activity.IconsActivity
import com.calvaro.aksld.icon.activity.SettingActivity
import com.calvaro.aksld.icon.ad.AdFragment
import com.calvaro.aksld.icon.adapter.HomeDataAdapter
import com.calvaro.aksld.icon.adapter.Main1Adapter
import com.calvaro.aksld.icon.decoration.GridSpaceItemDecoration
import com.calvaro.aksld.icon.entity.ThemeModel
import com.calvaro.aksld.icon.util.FileUtils
import com.calvaro.aksld.icon.util.SpUtils
import com.calvaro.aksld.icon.util.ThisUtils
import com.calvaro.aksld.icon.view.AddThemeDialog
import com.calvaro.aksld.icon.view.ThemeGuidanceDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.android.synthetic.main.fragment_home.*
import org.jetbrains.anko.support.v4.startActivity

class HomeFragment : AdFragment() {
    /**
     * Stays null until the first full grant, and the empty check treats null as zero items.
     */
    var adapter: Main1Adapter? = null // 数据适配器
    var spUtils:SpUtils? = null
    /**
     * Built on first use and then reused, so later shows keep the same listener.
     */
    private var addThemeDialog: AddThemeDialog? = null // 添加作品选择对话框
    private var picAdapter: HomeDataAdapter? = null // 数据适配器


    override fun getLayoutId() = R.layout.fragment_home

    override fun initKotlinWidget() {

        btn_setting.setOnClickListener { startActivity<SettingActivity>() }
        ib_main1_add.setOnClickListener {
            getPermission(true) // 获取权限判断
        }
        // Runs once per view setup, so the grid decoration is added only once.
        loadPic()
    }

    private fun loadPic() {
        picAdapter = HomeDataAdapter(ThisUtils.getHomePic())
        list.layoutManager = GridLayoutManager(mContext,4)
        // Four columns, with gaps converted from dp to pixels for the current density.
        list.addItemDecoration(GridSpaceItemDecoration(4,QMUIDisplayHelper.dp2px(mContext,13),QMUIDisplayHelper.dp2px(mContext,12)))
        list.adapter = picAdapter
        // Every picture leads to the add flow. The clicked position is ignored.
        picAdapter?.setOnItemClickListener { adapter, view, i ->
            getPermission(true)
        }
    }

    /**
     * 获取手机权限
     * @param isAdd Boolean  添加作品进入
     */
    private fun getPermission(isAdd: Boolean) {
        // Both callers pass true, so a full grant always goes on to the guidance or ad step.
        XXPermissions.with(activity) // 申请单个权限
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {

                        if (all) {
                            // The null check builds the theme list only once, and later grants
                            // reuse it.
                            if (adapter == null) initData()
                            if (isAdd) {
                                if (spUtils==null){
                                    spUtils = SpUtils(mContext,"theme_guidance")
                                }
                                // This fragment only reads showCount. At 4 or more the ad plays at
                                // once. At 3 or less the guidance dialog comes first and starts
                                // the ad when it finishes.
                                if (spUtils!!.getValue("showCount",0)>3){
                                    //展示超过3次，直接提醒广告
                                    showVideoAd()
                                }else{
                                    ThemeGuidanceDialog(mContext).setListener(object :ThemeGuidanceDialog.Listener{
                                        override fun onFinish() {
                                            showVideoAd()
                                        }
                                    }).show()
                                }
                            }
                            // The return skips the failure toast, which is meant only for a
                            // partial grant.
                            return
                        }
                        Toast.makeText(context, "无法访问本地存储！", Toast.LENGTH_SHORT).show()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        Toast.makeText(context, "无法访问本地存储！", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    override fun fragmentAdClose() {
        super.fragmentAdClose()
        // Posting to the list's queue runs addTheme after the current ad-close handling has
        // returned.
        list.post { addTheme() }
    }

    /**
     * 初始化数据，加载作品列表
     */
    protected fun initData() {

        adapter = Main1Adapter(ThemeModel.loadModels())
        adapter?.setListener(object : Main1Adapter.Listener {
            override fun onItemClick(item: ThemeModel) {
                startActivity<IconsActivity>("data" to item)
            }

            override fun onItemDelete(item: ThemeModel) {
                deleteTheme(item)
            }
        })
        recycler_main1.layoutManager = LinearLayoutManager(context)
        recycler_main1.adapter = adapter

        isEmpty()
    }

    private fun addTheme() {
        if (addThemeDialog == null) {

            addThemeDialog = AddThemeDialog(context)
                    .setOnClickBottomListener(object : AddThemeDialog.OnClickBottomListener {
                override fun onSureClick(dialog: AddThemeDialog, name: String) {

                    if (name.isEmpty()) {
                        Toast.makeText(context, "请输入作品名称！",Toast.LENGTH_LONG).show()
                        return
                    }
                    // createTheme codes: 1 means the name already exists, 2 means success, and
                    // anything else means failure. The dialog stays open unless the result is 2.
                    when(ThisUtils.createTheme(context, name)){
                        1->   Toast.makeText(context, "作品已存在！",Toast.LENGTH_LONG).show()
                        2->{
                            dialog.dismiss()
                            // The new model is built from the app's cached theme file path and the
                            // typed name, not from a fresh load.
                            val file = App.getContext().cacheThemeFile
                            val themeModel = ThemeModel.getModel(file.absolutePath, name)
                            adapter?.addData(themeModel)
                            isEmpty()
                            startActivity<IconsActivity>("data" to themeModel)}
                        else-> Toast.makeText(context, "创建失败",Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
        addThemeDialog?.show()
    }

    private fun deleteTheme(model: ThemeModel) {
        QMUIDialog.MessageDialogBuilder(context)
                .setMessage("确定删除此作品？")
                .addAction("取消") { dialog: QMUIDialog, index: Int -> dialog.dismiss() }
                .addAction("确定") { dialog: QMUIDialog, index: Int ->
                    dialog.dismiss()
                    // The adapter is changed only when the directory deletion reports success, so
                    // the list does not drop a theme that is still on disk.
                    if (FileUtils.deleteDirectory(model.path)) {
                        Toast.makeText(context, "删除成功！",Toast.LENGTH_LONG).show()
                        adapter?.remove(model)

                        isEmpty()
                    } else {
                        Toast.makeText(context, "删除失败！",Toast.LENGTH_LONG).show()
                    }
                }
                .show()
    }

    private fun isEmpty(){
        // The elvis operator binds before the comparison. An adapter that is null or has 0 items
        // shows the empty image, and 1 or more hides it.
        iv_main1_empty.visibility =  if(adapter?.itemCount?:0 > 0) View.GONE else View.VISIBLE
    }

}
