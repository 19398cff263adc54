/*
 * Event object whose only payload is a read-only ConsumeRecordVO.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.xbqcore.net.dw.vo.ConsumeRecordVO

class AddUpdateConsumeEvent(val consumeRecord: ConsumeRecordVO)
