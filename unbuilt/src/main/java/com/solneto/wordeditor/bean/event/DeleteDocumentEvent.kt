/*
 * Event object whose only payload is a read-only DocBean.
 */
package com.solneto.wordeditor.bean.event

import com.solneto.wordeditor.db.entity.DocBean

class DeleteDocumentEvent(val data: DocBean)
