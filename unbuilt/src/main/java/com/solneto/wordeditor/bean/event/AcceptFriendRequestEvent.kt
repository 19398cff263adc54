/*
 * Event object whose only payload is a read-only FriendRequestVO.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.FriendRequestVO

class AcceptFriendRequestEvent(val data: FriendRequestVO)
