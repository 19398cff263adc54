/*
 * Pages through consume records by keyword. queryNewConsume fetches page 0 and records the total
 * page count. queryNextPageConsume then fetches later pages with the stored keyword, so it must
 * follow a new query.
 */
package com.solneto.wordeditor.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.base.PagedList
import com.solneto.xbqcore.net.dw.TravelGuardApi
import com.solneto.xbqcore.net.dw.constants.ChuxingTypeEnum
import com.solneto.xbqcore.net.dw.dto.ConsumeQueryDto
import com.solneto.xbqcore.net.dw.vo.ConsumeRecordVO
import java.util.concurrent.atomic.AtomicInteger

class ConsumeQueryViewModel(val travelGuardApi: TravelGuardApi) : ViewModel() {

    private var type: ChuxingTypeEnum? = null

    private var pageIndex: AtomicInteger = AtomicInteger(0)
    private var pageSize = 20
    private var totalPage = 0

    private var keyword = ""
    private var friendUserName = ""
    private var sortByTimeAsc = false

    /**
     * With totalPage 3 the pages are 0 to 2, so this is true at index 1 and false at 2. A failed
     * first query leaves totalPage 0, so this stays false.
     */
    fun hasMorePage(): Boolean {
        return pageIndex.get() < totalPage - 1
    }

    suspend fun queryNewConsume(
        keyword: String? = null
    ): DataResponse<PagedList<ConsumeRecordVO>> {
        this.keyword = keyword ?: ""
        pageIndex.set(0)
        val dto = ConsumeQueryDto(
            0,
            pageSize,
            keyword,
            sortByTimeAsc
        )
        val resp = travelGuardApi.consume_query(dto)
        // The !! relies on a successful response carrying data, and totalPage is refreshed only
        // here.
        totalPage = if (resp.success()) { resp.data!!.totalPages } else 0
        return resp
    }

    suspend fun queryNextPageConsume(): DataResponse<PagedList<ConsumeRecordVO>> {
        // The counter advances before the request, so it stays advanced even if the request fails.
        val page = pageIndex.incrementAndGet()
        val dto = ConsumeQueryDto(
            page,
            pageSize,
            keyword,
            sortByTimeAsc
        )
        return travelGuardApi.consume_query(dto)
    }

}
