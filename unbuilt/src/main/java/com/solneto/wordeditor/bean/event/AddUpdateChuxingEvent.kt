/*
 * Event object whose only payload is a read-only ChuxingRecordVO.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.ChuxingRecordVO

class AddUpdateChuxingEvent(val chuxing: ChuxingRecordVO)
