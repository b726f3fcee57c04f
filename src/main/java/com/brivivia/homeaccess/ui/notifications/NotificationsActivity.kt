/*
 * Shows the user's activity entries in a paged list grouped under day headers, with
 * swipe-to-refresh and multi-select delete. onCreate wires the click listeners, the observers and
 * the list views, then asks the view model for offset 0. Each activities response either replaces
 * or extends `list`, and only the first row of each formatted day is flagged as a header, using
 * `dateList` to remember which days already have one. A delete response rebuilds `list` without
 * the checked rows, and every change reaches the adapter through setUpRecyclerView.
 */
package com.brivivia.homeaccess.ui.notifications

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityNotificationsBinding
import com.brivivia.homeaccess.utils.EndlessRecyclerViewScrollListener
import com.brivivia.homeaccess.utils.snackBar
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Date

class NotificationsActivity : AppCompatActivity(), KodeinAware, INotificationClickListener {

    override val kodein by kodein()
    private val factory : NotificationModelFactory by instance()

    private lateinit var binding : ActivityNotificationsBinding
    private lateinit var viewModel : GetUserActivityViewModel
    private var adapter : NotificationAdapter? = null
    /**
     * Backing rows for the adapter; they are replaced in place or appended to, and the same list
     * is handed to updateList each time.
     */
    private var list : ArrayList<NotificationModel>? = null
    private var scrollListener : EndlessRecyclerViewScrollListener? = null
    /**
     * Day labels that already have a header row; it must be cleared whenever `list` is rebuilt
     * from scratch, or no header would be flagged again.
     */
    private val dateList: ArrayList<String> = arrayListOf()
    /**
     * Stays true only while the last page came back with exactly 20 rows.
     */
    private var isFetchData = true
    /**
     * When true, the next response is appended instead of replacing the list; only a swipe refresh
     * sets it back to false.
     */
    private var isOnScroll = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications)
        viewModel = ViewModelProvider(this, factory).get(GetUserActivityViewModel :: class.java)
        binding.viewModel = viewModel

        setOnClickListeners()
        fetchObservers()
        initViews()
        // Observers are registered first, so this first response is handled.
        sendRequest(0)
    }

    private fun sendRequest(offset : Int){
        val rvNotifications = binding.rvNotifications
        viewModel.getUserActivities(rvNotifications,offset)
    }

    private fun initViews() {
        binding.isUserDeleteNotification = false
        list = arrayListOf()

        binding.shimmerViewContainer.startShimmerAnimation()
        binding.isShimmerStart = true
        binding.checkedCount = 0

        val layoutManager = LinearLayoutManager(this)
        binding.rvNotifications.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            adapter  = NotificationAdapter(list!!.toMutableList(),this@NotificationsActivity).also {
                this@NotificationsActivity.adapter = it
            }
        }

        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager){
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Paging needs a full last page and at least 20 rows on screen; the offset is the
                // current row count, so with 20 rows shown the request uses offset 20.
                if(isFetchData && list!!.size >= 20){
                    binding.pbNotifications.visibility = View.VISIBLE
                    isOnScroll = true
                    sendRequest(totalItemsCount)
                }
            }
        }
        binding.rvNotifications.addOnScrollListener(scrollListener!!)
        scrollListener!!.resetState()
    }

    private fun fetchObservers() {
        viewModel.errorShow.observe(this, {
            snackBar(binding.tvTitleNotification, it)
            if (binding.srNotifications.isRefreshing)
                binding.srNotifications.isRefreshing = false
            if(binding.pbNotifications.visibility == View.VISIBLE)
                binding.pbNotifications.visibility = View.GONE
        })

        viewModel.getActivitiesResponse().observe(this, {
                if(binding.shimmerViewContainer.isAnimationStarted) {
                    binding.shimmerViewContainer.stopShimmerAnimation()
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.isShimmerStart = false
                }

                // A first load or a refresh starts over; while scrolling, `dateList` keeps the
                // earlier days, so a day that carries on from the previous page gets no second
                // header.
                if(!isOnScroll){
                    list!!.clear()
                    dateList.clear()
                }

                val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val tempFormat = SimpleDateFormat("yyyy")
                val formatterDateMY = SimpleDateFormat("MMM dd")
                val formatterDateY = SimpleDateFormat("MMM dd,yyyy")
                val formatterTime = SimpleDateFormat("hh:mm a")

                it.response.activity.forEach { model ->
                    val forSortingDate = model.created_date
                    val parse = parseFormat.parse(model.created_date)

                    val temp = tempFormat.format(Date())
                    val tempYear = tempFormat.format(parse!!)

                    // A timestamp in the current year shows month and day only, and any other year
                    // also shows the year.
                    val formatDate = if(temp.equals(tempYear)) formatterDateMY.format(parse) else formatterDateY.format(parse)
                    val formatTime = formatterTime.format(parse)
                    model.created_date = formatTime

                    // Rows come in server order, so the first row seen for a day becomes its
                    // header.
                    if(!dateList.contains(formatDate)) {
                        dateList.add(formatDate)
                        list!!.add(NotificationModel(formatDate,forSortingDate,model,true,false))
                    }
                    else {
                        list!!.add(NotificationModel(formatDate,forSortingDate,model,false,false))
                    }
                }

                // A short page means nothing is left to load, and that stops onLoadMore.
                isFetchData = it.response.activity.size == 20
                setUpRecyclerView()
        })

        viewModel.deleteActivitiesResponse.observe(this, Observer {
            // Headers are worked out again from scratch, because a deleted row may have been the
            // header for its day.
            dateList.clear()
            val newList: ArrayList<NotificationModel> = arrayListOf()

            val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val tempFormat = SimpleDateFormat("yyyy")
            val formatterDateMY = SimpleDateFormat("MMM dd")
            val formatterDateY = SimpleDateFormat("MMM dd,yyyy")
            val formatterTime = SimpleDateFormat("hh:mm a")

            // Checked rows are the ones deleted and are dropped. Every other row is parsed again
            // from createdDateTime with the full pattern, so that field must still hold the raw
            // timestamp.
            for(item in list!!) {
                if(item.isChecked) {
                    continue
                }
                else {
                    val forSortingDate = item.createdDateTime!!
                    val parse = parseFormat.parse(forSortingDate)

                    val temp = tempFormat.format(Date())
                    val tempYear = tempFormat.format(parse!!)

                    val formatDate = if(temp.equals(tempYear)) formatterDateMY.format(parse) else formatterDateY.format(parse)
                    val formatTime = formatterTime.format(parse)
                    item.createdDateTime = formatTime

                    val isUnique = !dateList.contains(formatDate)
                    if(isUnique) {
                        dateList.add(formatDate)
                    }
                    // The new row keeps the raw timestamp, so a later delete can parse it again.
                    newList.add(NotificationModel(formatDate,forSortingDate,item.notifications,isUnique,false))
                }
            }

            // The server drops the same rows, so whether it has more is unchanged. Paging goes on
            // as before while at least one page is shown.
            isFetchData = isFetchData && newList.size >= 20
            // The same list object is kept and only its contents change, because the adapter and
            // the binding hold a reference to it.
            list!!.clear()
            list!!.addAll(newList)

            setUpRecyclerView()
            if(binding.isUserDeleteNotification!!) binding.isUserDeleteNotification = false
        })
    }

    private fun setUpRecyclerView() {
        if (binding.srNotifications.isRefreshing)
            binding.srNotifications.isRefreshing = false
        if(binding.pbNotifications.visibility == View.VISIBLE)
            binding.pbNotifications.visibility = View.GONE

        // The adapter is left alone when nothing is left, but the binding still gets the empty
        // list. resetState lets the scroll listener start over from the new row count.
        if(list!!.size > 0) {
            adapter!!.updateList(list!!,isOnScroll)
            binding.rvNotifications.addOnScrollListener(scrollListener!!)
            scrollListener!!.resetState()
        }
        binding.activityList = list!!
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }

        // A refresh goes back to replace mode and leaves selection mode before asking for the
        // first page again.
        binding.srNotifications.setOnRefreshListener {
            isOnScroll = false
            if(binding.isUserDeleteNotification!!) binding.isUserDeleteNotification = false
            sendRequest(0)
        }
    }

    override fun onBackPressed() {
        // In selection mode, Back clears every check and redraws the list instead of closing the
        // screen.
        if(binding.isUserDeleteNotification!!) {
            binding.isUserDeleteNotification = false
            for(item in list!!.iterator()) {
                if(item.isChecked) {
                    item.isChecked = false
                }
            }
            adapter!!.updateList(list!!,false)
        } else finish()
    }

    override fun onNotificationDelete() {
        // Selection starts with the item that started it, so the count begins at 1.
        binding.checkedCount = 1
        binding.isUserDeleteNotification = true
    }

    /**
     * Keeps the checked count in step with the adapter. When it drops to 0, selection mode ends
     * and the list is redrawn.
     */
    override fun onHandelNotificationCount(isAdd: Boolean) {
        var count = binding.checkedCount!!
        count = if(isAdd) count + 1
        else count - 1
        if(count==0) {
            binding.isUserDeleteNotification = false
            adapter!!.updateList(list!!,false)
        }
        binding.checkedCount = count
    }
}
