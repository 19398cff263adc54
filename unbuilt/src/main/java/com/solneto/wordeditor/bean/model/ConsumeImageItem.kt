package com.solneto.wordeditor.bean.model

import com.solneto.xbqcore.net.dw.vo.ConsumeImage
import unnamed.v50

class ConsumeImageItem(val data: ConsumeImage) : v50 {
    /**
     * Constant 100 for every instance, whatever data holds.
     */
    override val itemType: Int
        get() = 100
}
