package com.solneto.wordeditor.utils

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.wordeditor.vip.FeatureEnum
import com.solneto.xbqsdk.core.ext.ensureFeature
import com.solneto.xbqsdk.core.ext.ensureFeatureInFragment
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import com.solneto.xbqsdk.net.common.vo.formatFeature
import unnamed.ConfigHelper
import unnamed.PermissionCallback
import unnamed.PermissionRequester
import unnamed.PermissionUtils

/**
 * 动态申请“所有文件管理”权限
 *
 * @receiver 当前界面
 * @param rationale 权限申请说明，为空时直接申请
 * @param callback 授权成功回调
 */
fun Fragment.requestAllFilesAccess(rationale: String, callback: () -> Unit) {
    val permissions = arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    // When access is already granted, the callback runs at once and no dialog is shown.
    if (PermissionUtils.isGranted(requireContext(), listOf(*permissions))) {
        callback.invoke()
        return
    }
    // An empty rationale skips the explanation dialog and requests directly.
    if (rationale.isEmpty()) {
        // 无需明确告知用户为什么需要该权限，直接进行申请
        val requester = PermissionRequester(activity)
        requester.permissions(permissions)
        requester.request(object : PermissionCallback {
            override fun onAction(permissions: MutableList<String>?) {
                callback.invoke()
            }

            // A denial does nothing, so the callback runs only after a grant.
            override fun onDenied(permissions: MutableList<String>?) {
            }
        })
    } else {
        // 先向用户说明申请权限的原因，再进行申请
        MessageDialog.show("权限申请说明", rationale)
            .setCancelable(false)
            .setCancelButton("取消") { dialog, v ->
                dialog.dismiss()
                true
            }.setOkButton("去授权") { dialog, v ->
                val requester = PermissionRequester(activity)
                requester.permissions(permissions)
                requester.request(object : PermissionCallback {
                    override fun onAction(permissions: MutableList<String>?) {
                        callback.invoke()
                    }

                    override fun onDenied(permissions: MutableList<String>?) {
                    }
                })
                true
            }
    }
}

/**
 * 执行指定阶段的操作前，触发充值弹窗
 *
 *  @receiver 当前界面
 *  @param msg 充值弹窗提示消息
 *  @param currentStage 当前经历阶段
 *  @param callback 充值成功回调
 */
fun Activity.runWithFeatureCheck(msg: String, currentStage: StageEnum, callback: () -> Unit) {
    // Before the configured charge stage is reached, the action runs without a feature check.
    if (!isChargeRequired(currentStage)) {
        callback.invoke()
        return
    }
    ensureFeature(this, FeatureEnum.WORD_EDITOR.name, msg, callback)
}

/**
 * 执行指定阶段的操作前，触发充值弹窗
 *
 *  @receiver 当前界面
 *  @param msg 充值弹窗提示消息
 *  @param currentStage 当前经历阶段
 *  @param callback 充值成功回调
 */
fun Fragment.runWithFeatureCheckFragment(
    msg: String,
    currentStage: StageEnum,
    callback: () -> Unit,
) {
    if (!isChargeRequired(currentStage)) {
        callback.invoke()
        return
    }
    ensureFeatureInFragment(this, FeatureEnum.WORD_EDITOR.name, msg, callback)
}

/**
 * 格式化会员权益文本
 */
fun List<UserFeatureVO>?.formatFeatures(): String {
    // A null or empty list gives "". A single feature uses the simple format. Several are joined
    // line by line, with each name mapped to its FeatureEnum desc or kept as the raw string if no
    // constant matches.
    return if (this?.isNotEmpty() == true) {
        if (this.size == 1) {
            this[0].formatSimpleFeature()
        } else {
            this.joinToString("\n") {
                it.formatFeature { featureString ->
                    FeatureEnum.values().firstOrNull { fe -> fe.name == featureString }?.desc ?: featureString
                }
            }
        }
    } else {
        ""
    }
}

/**
 * 判断充值弹窗的“充值触发阶段”是否匹配当前使用阶段
 */
fun isChargeRequired(se: StageEnum): Boolean {
    // The stage comes from config "charge_stage", defaulting to charge_on_new_doc. valueOf throws
    // if the stored text is not a ChargeStageEnum name. A charge is needed when the current
    // stage's value is at or past the configured stage's value.
    val v = ChargeStageEnum.valueOf(ConfigHelper.getString("charge_stage", ChargeStageEnum.charge_on_new_doc.name))
    return when (v) {
        ChargeStageEnum.charge_on_new_doc -> se.value >= StageEnum.new_doc.value
        ChargeStageEnum.charge_on_save_doc -> se.value >= StageEnum.save_doc.value
        ChargeStageEnum.charge_on_export -> se.value >= StageEnum.export.value
        else -> true
    }
}
