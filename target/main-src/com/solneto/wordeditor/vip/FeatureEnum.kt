package com.solneto.wordeditor.vip

enum class FeatureEnum(val desc: String) {
    WORD_EDITOR("Word编辑会员"),
}
