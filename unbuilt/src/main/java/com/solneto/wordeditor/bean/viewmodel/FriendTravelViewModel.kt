/*
 * Pages through one friend's travel records. queryNewChuxing fetches page 0 and stores the friend
 * name, type and sort flag, which queryNextPageChuxing reuses for later pages. hasMorePage
 * compares the shared page counter with the total from the last new query.
 */
package com.solneto.wordeditor.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.base.PagedList
import com.solneto.xbqcore.net.dw.TravelGuardApi
import com.solneto.xbqcore.net.dw.constants.ChuxingTypeEnum
import com.solneto.xbqcore.net.dw.dto.FriendChuxingQueryDto
import com.solneto.xbqcore.net.dw.vo.ChuxingRecordVO
import java.util.concurrent.atomic.AtomicInteger

class FriendTravelViewModel(val travelGuardApi: TravelGuardApi) : ViewModel() {

    private var type: ChuxingTypeEnum? = null

    private var pageIndex: AtomicInteger = AtomicInteger(0)
    private var pageSize = 20
    private var totalPage = 0

    /**
     * keyword is never assigned in this class, so both queries send an empty string.
     */
    private var keyword = ""
    private var friendUserName = ""
    private var sortByTimeAsc = false

    /**
     * With totalPage 2, this is true at index 0 and false at 1. After a failed new query,
     * totalPage is 0, so this is false.
     */
    fun hasMorePage(): Boolean {
        return pageIndex.get() < totalPage - 1
    }

    suspend fun queryNewChuxing(
        friendUserName: String,
        typeEnum: ChuxingTypeEnum? = null,
        sortByTimeAsc: Boolean = false
    ): DataResponse<PagedList<ChuxingRecordVO>> {
        this.friendUserName = friendUserName
        pageIndex.set(0)
        this.type = typeEnum
        this.sortByTimeAsc = sortByTimeAsc
        val dto = FriendChuxingQueryDto(
            0,
            pageSize,
            friendUserName,
            typeEnum,
            keyword,
            sortByTimeAsc
        )
        val resp = travelGuardApi.friend_chuxing_query(dto)
        // The !! assumes a successful response has data. Later page requests never update
        // totalPage.
        totalPage = if (resp.success()) { resp.data!!.totalPages } else 0
        return resp
    }

    suspend fun queryNextPageChuxing(): DataResponse<PagedList<ChuxingRecordVO>> {
        // The counter is incremented before the call, so a failed request still moves the index
        // forward.
        val page = pageIndex.incrementAndGet()
        val dto = FriendChuxingQueryDto(
            page,
            pageSize,
            friendUserName,
            type,
            keyword,
            sortByTimeAsc
        )
        return travelGuardApi.friend_chuxing_query(dto)
    }

}
