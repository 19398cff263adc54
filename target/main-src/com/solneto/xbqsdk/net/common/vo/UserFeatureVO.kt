package com.solneto.xbqsdk.net.common.vo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A feature the user has bought; expireTime is in milliseconds, null for a permanent one.
 */
class UserFeatureVO(val feature: String, val expireTime: Long?) {

    fun isValid() = expireTime == null || expireTime > System.currentTimeMillis()

    fun formatSimpleFeature() = "会员" + formatExpire()

    fun formatExpire(): String = when {
        expireTime == null -> "（永久）"
        isValid() -> "（有效期至" + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expireTime)) + "）"
        else -> "（已过期）"
    }
}

/**
 * The feature's name through [nameOf], then its expiry.
 */
fun UserFeatureVO.formatFeature(nameOf: (String) -> String) = nameOf(feature) + formatExpire()
