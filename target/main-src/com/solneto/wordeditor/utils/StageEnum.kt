package com.solneto.wordeditor.utils

/**
 * The stages of use, in order; a charge stage applies from its own stage on.
 */
enum class StageEnum(val value: Int) {
    open_doc(1),
    new_doc(2),
    save_doc(3),
    export(4),
}

/**
 * The sys config charge_stage: from which stage the WORD_EDITOR feature is needed.
 */
enum class ChargeStageEnum {
    charge_on_new_doc,
    charge_on_save_doc,
    charge_on_export,
}
