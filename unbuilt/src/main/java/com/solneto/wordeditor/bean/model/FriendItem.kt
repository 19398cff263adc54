package com.solneto.wordeditor.bean.model

import com.solneto.xbqcore.net.dw.vo.FriendVO
import unnamed.v50

class FriendItem(val data: FriendVO) : v50 {
    /**
     * Constant 400 for every instance, whatever data holds.
     */
    override val itemType: Int
        get() = 400
}
