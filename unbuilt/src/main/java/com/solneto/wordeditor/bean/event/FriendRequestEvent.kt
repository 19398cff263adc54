/*
 * Event object carrying a read-only FriendRequestVO as its only field.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.FriendRequestVO

class FriendRequestEvent(val data: FriendRequestVO)
