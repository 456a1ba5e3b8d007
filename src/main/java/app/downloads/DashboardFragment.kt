/*
 * A dashboard screen with a link input field, a list of recent history entries and one native ad
 * shown in either a large or a small slot. refreshLinks reloads the entries from historyDao into
 * the adapter, and updateAds then picks the ad slot from the size of that list, so refreshes call
 * them in that order. updateAds also runs when a new ad loads and when the adapter invokes its
 * callback. In onCreateView the fragment registers itself with DialogUtils and CallbackHolder, and
 * a dialog dismissal either refreshes the list or hands the clipboard link to viewClickListener.
 */
package app.downloads

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.fbvideodownloader.videodownloaderforfb.videosaver.R
import com.google.android.gms.ads.nativead.NativeAd
import app.core.AppEventCallbacks
import app.core.CallbackHolder
import com.dorsarex.videodownloader.ads.AppAdmob
import com.dorsarex.videodownloader.databinding.FragmentDashboardBinding
import app.download.model.History
import app.download.ui.RecentLinksAdapter
import app.util.ClipboardHelper
import app.util.DialogUtils
import app.util.DismissCallback
import app.util.viewClickListener
import app.util.historyDao
import app.util.getAppTheme
import app.util.isNetworkConnected
import app.util.isWaiting

class DashboardFragment : Fragment(), DismissCallback, AppEventCallbacks {

    lateinit var b: FragmentDashboardBinding
    /**
     * A private alias over the public lateinit b, so both names read the same field; it is
     * assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private var binding: FragmentDashboardBinding get() = b; set(value) { b = value }

    private lateinit var linksAdapter: RecentLinksAdapter

    private var nativeAd: NativeAd? = null

    /**
     * The argument that refreshLinks passes to historyDao.getRecent.
     */
    private val historyType = 5
    /**
     * Replaced on every refresh; updateAds reads its size to choose between the large and small ad
     * slot.
     */
    private var historyItems: ArrayList<History> = ArrayList()
    private val clipboardHelper = ClipboardHelper()


    /**
     * Rebinds the whole list with notifyDataSetChanged; only the empty case touches visibilityTag
     * here, and the adapter also receives that view.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val refreshLinks = {
        historyItems = historyDao?.getRecent(historyType) as ArrayList
        linksAdapter.dataSet = historyItems
        linksAdapter.notifyDataSetChanged()

        if (historyItems.size == 0) {
            binding.visibilityTag.visibility = View.VISIBLE
        }
    }

    // Shows the large native ad when there is no history, otherwise the small one
    private val updateAds = {
        if (historyItems.size == 0) {
            binding.nativeLayoutSmall.visibility = View.GONE
            // A slot is shown only when online and isWaiting is false, but the ad is still filled
            // into it when hidden; for example, empty history while offline leaves both slots GONE
            // yet populates the large one.
            context?.let { activity ->
                if (isNetworkConnected(activity) && !isWaiting) {
                    binding.nativeLayout.visibility = View.VISIBLE
                } else {
                    binding.nativeLayout.visibility = View.GONE
                }
            }
            nativeAd?.let {
                context?.let { activity ->
                    AppAdmob.populateNativeAdView(activity, binding.nativeLayout, R.layout.native_ad, it)
                }
            }
        } else {
            context?.let { activity ->
                if (isNetworkConnected(activity) && !isWaiting) {
                    binding.nativeLayoutSmall.visibility = View.VISIBLE
                } else {
                    binding.nativeLayoutSmall.visibility = View.GONE
                }
            }
            binding.nativeLayout.visibility = View.GONE
            nativeAd?.let {
                context?.let { activity ->
                    AppAdmob.populateNativeAdView(activity, binding.nativeLayoutSmall, R.layout.native_ad_small, it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        context?.setTheme(getAppTheme(requireContext()))
        // Plain assignments to shared holders, so the most recently created fragment receives the
        // dismiss and event callbacks.
        DialogUtils.dismissCallback = this
        CallbackHolder.listener = this

        binding.clear.setOnClickListener(ClearUrlClickListener(this))

        binding.urlTxt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty text shows the search icon and hides the clear icon; any text swaps them.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.search.visibility = View.VISIBLE
                    binding.clear.visibility = View.INVISIBLE
                } else {
                    binding.search.visibility = View.INVISIBLE
                    binding.clear.visibility = View.VISIBLE
                }
            }
        })

        binding.search.setOnClickListener(DownloadClickListener(this))

        binding.urlTxt.setOnEditorActionListener(DownloadEditorActionListener(this))

        binding.urlTxt.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Hides the keyboard on focus loss, but only while the input method is accepting
                // text.
                if (!hasFocus) {
                    context?.let {
                        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        if (imm.isAcceptingText) {
                            imm.hideSoftInputFromWindow(view?.windowToken, 0)
                        }
                    }
                }
            }
        }

        context?.let { activity ->
            linksAdapter = RecentLinksAdapter(activity, binding.visibilityTag) {
                updateAds()
                Log.d("substag", "displayNativeAd lambda invoked!")
            }
        }

        binding.linksRv.adapter = linksAdapter
        // With no animator, list changes appear without item animations.
        binding.linksRv.itemAnimator = null


        context?.let { activity ->
            AppAdmob.loadNativeAd(activity, getString(R.string.link_native)) { newNative: NativeAd? ->
                nativeAd?.destroy()
                nativeAd = newNative
                Log.d("ADMOB_TAG", "nativeAd loaded!")
                updateAds()
            }
        }

        Log.d("substag", "onCreateView() called Dashboard")

        return binding.root
    }

    override fun onDestroy() {
        // Each new view's ad frees the one before it; the last one is freed here.
        nativeAd?.destroy()
        super.onDestroy()
        Log.d("substag", "onDestroy() called")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("DownloadData", "onDestroyView: " )
    }

    override fun onPause() {
        super.onPause()
    }

    // Hands the copied link over for download, then clears the input and the clipboard
    override fun onDismissed() {
        // The trimmed clipboard text is passed along with the input field to viewClickListener, if
        // one is set.
        val cbString = clipboardHelper.readFromClipboard(requireContext())
        viewClickListener?.onItemClick(cbString.trim(),  binding.urlTxt)
        binding.urlTxt.setText("")
        clipboardHelper.copyToClipboard(binding.urlTxt.context, "")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // refreshLinks must run first so updateAds sees the current history size.
        refreshLinks()
        updateAds()
        Log.d("substag", "onResume() called Dashboard")
        super.onResume()
    }

    override fun onDismiss() {
        // After a dialog closes, the list and ad slot are rebuilt the same way as on resume.
        refreshLinks()
        updateAds()
    }

    companion object {
        const val DEFAULT_CODE = 0

    }

    /**
     * Ready and error events have no effect on this screen.
     */
    override fun onReady() {

    }

    override fun onError() {

    }
}
