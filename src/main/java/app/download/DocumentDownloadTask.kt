/*
 * Fetches a web page, extracts a title plus video, audio and per-quality stream URLs from its
 * HTML, and delivers them to a ResultListener as an FbDoc. DocumentDownloadTask.start shows a
 * loading dialog and launches DownloadDocumentJob, which runs ParseDocumentJob on Dispatchers.IO,
 * then dismisses the dialog and builds the result. The classes share results only through the
 * Ref.ObjectRef holders passed down the chain: ParseDocumentJob writes them, and
 * DownloadDocumentJob reads them after the IO block returns. The flow also reads and resets the
 * global hasAdShown and currentPath, and stores the fetched page in downloader.service.
 */
package app.download

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.Window
import com.dorsarex.videodownloader.database.DownloadedDao
import app.download.model.FbDoc
import app.util.currentPath
import app.util.hasAdShown
import com.fbvideodownloader.videodownloaderforfb.videosaver.R
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Holds caller-owned boxes that the nested jobs fill in, so the caller can read the same values
 * the callback receives in the FbDoc.
 */
class DocumentDownloadTask(private val downloader: DownloadController,
                                  private val sdUrlHolder: Ref.ObjectRef<String?>,
                                  private val hdUrlHolder: Ref.ObjectRef<String?>,
                                  private val audioUrlHolder: Ref.ObjectRef<String?>,
                                  private val url144Holder: Ref.ObjectRef<String?>,
                                  private val url180Holder: Ref.ObjectRef<String?>,
                                  private val url240Holder: Ref.ObjectRef<String?>,
                                  private val url270Holder: Ref.ObjectRef<String?>,
                                  private val url360Holder: Ref.ObjectRef<String?>,
                                  private val url480Holder: Ref.ObjectRef<String?>,
                                  private val url540Holder: Ref.ObjectRef<String?>,
                                  private val url640Holder: Ref.ObjectRef<String?>,
                                  private val url720Holder: Ref.ObjectRef<String?>,
                                  private val url1080Holder: Ref.ObjectRef<String?>,
                                  private val titleHolder: Ref.ObjectRef<String?>,
                                  private val callback: ResultListener?,
                                  private val docUrl: String) {

        /**
         * The dialog is shown before launching so it covers the whole fetch. It cannot be
         * cancelled by the user, and it is closed only by DownloadDocumentJob.run, on both the
         * success and the failure path. Because the dialog is shown here rather than inside
         * launch, start must run on a thread that may touch views.
         */
        fun start(scope: CoroutineScope) {
            val loadingDialog: Dialog

            loadingDialog = Dialog(downloader.appContext)
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog.setContentView(R.layout.loading_dialog)
            loadingDialog.setCancelable(false)
            loadingDialog.show()

            scope.launch {
                // The holders are passed through unchanged, so the job writes into the very boxes
                // given to the constructor.
                DownloadDocumentJob(loadingDialog, sdUrlHolder, hdUrlHolder, audioUrlHolder, url144Holder, url180Holder, url240Holder, url270Holder, url360Holder, url480Holder, url540Holder, url640Holder, url720Holder, url1080Holder, titleHolder, downloader, callback, docUrl).run()
            }
        }

        /**
         * Runs the parse off the main thread, then turns the holder contents into one FbDoc for
         * the listener.
         */
        class DownloadDocumentJob(
                private val dialog: Dialog,
                private val sdUrlHolder: Ref.ObjectRef<String?>,
                private val hdUrlHolder: Ref.ObjectRef<String?>,
                private val audioUrlHolder: Ref.ObjectRef<String?>,
                private val url144Holder: Ref.ObjectRef<String?>,
                private val url180Holder: Ref.ObjectRef<String?>,
                private val url240Holder: Ref.ObjectRef<String?>,
                private val url270Holder: Ref.ObjectRef<String?>,
                private val url360Holder: Ref.ObjectRef<String?>,
                private val url480Holder: Ref.ObjectRef<String?>,
                private val url540Holder: Ref.ObjectRef<String?>,
                private val url640Holder: Ref.ObjectRef<String?>,
                private val url720Holder: Ref.ObjectRef<String?>,
                private val url1080Holder: Ref.ObjectRef<String?>,
                private val titleHolder: Ref.ObjectRef<String?>,
                private val downloader: DownloadController,
                private val callback: ResultListener?,
                private val docUrl: String) {
            suspend fun run() {
                try {
                    // withContext suspends until parsing ends, so the holder reads below see its
                    // writes. Afterwards the code resumes on the scope's dispatcher, which is
                    // where the dialog gets dismissed.
                    withContext(Dispatchers.IO) {
                        ParseDocumentJob(downloader, docUrl, sdUrlHolder, audioUrlHolder, url144Holder, url180Holder, url240Holder, url270Holder, url360Holder, url480Holder, url540Holder, url640Holder, url720Holder, url1080Holder, titleHolder, hdUrlHolder).run()
                    }
                } catch (e: Exception) {
                    // Any failure is only logged, for example a timeout, a JSON error or a missing
                    // field. The callback still fires, and the holders keep whatever values they
                    // had before, because ParseDocumentJob writes them only at its very end.
                    Log.d("DownloadData", "error message = ${e.message}, localized msg = ${e.localizedMessage}")
                }
                // This runs after try/catch, so the dialog closes whether parsing succeeded or
                // threw.
                dialog.dismiss()
                // When the link came from a web page that handed over its video source (hasAdShown),
                // the sd URL is replaced by that source (currentPath) and the flag is cleared, so
                // the swap happens for one result only.
                if (hasAdShown) {
                    sdUrlHolder.element = currentPath
                    hasAdShown = false
                }
                // This is cleared on every run, whether or not the swap above happened.
                currentPath = ""
                val fbDoc = FbDoc(titleHolder.element, hdUrlHolder.element, sdUrlHolder.element, audioUrlHolder.element, url144Holder.element, url180Holder.element, url240Holder.element, url270Holder.element, url360Holder.element, url480Holder.element, url540Holder.element, url640Holder.element, url720Holder.element, url1080Holder.element)
                // The listener is set before onResult, so downloader code reached from the result
                // handler sees this callback. When callback is null, the listener is cleared and
                // no result is delivered.
                downloader.listener = this@DownloadDocumentJob.callback
                callback?.onResult(fbDoc)
            }

            /**
             * Does blocking network and regex work, so it must be run off the main thread, as run
             * above does.
             */
            class ParseDocumentJob(
                    private val downloader: DownloadController,
                    private val docUrl: String,
                    private val sdUrlHolder: Ref.ObjectRef<String?>,
                    private val audioUrlHolder: Ref.ObjectRef<String?>,
                    private val url144Holder: Ref.ObjectRef<String?>,
                    private val url180Holder: Ref.ObjectRef<String?>,
                    private val url240Holder: Ref.ObjectRef<String?>,
                    private val url270Holder: Ref.ObjectRef<String?>,
                    private val url360Holder: Ref.ObjectRef<String?>,
                    private val url480Holder: Ref.ObjectRef<String?>,
                    private val url540Holder: Ref.ObjectRef<String?>,
                    private val url640Holder: Ref.ObjectRef<String?>,
                    private val url720Holder: Ref.ObjectRef<String?>,
                    private val url1080Holder: Ref.ObjectRef<String?>,
                    private val titleHolder: Ref.ObjectRef<String?>,
                    private val hdUrlHolder: Ref.ObjectRef<String?>) {

                /**
                 * Collects every value into a local map first and copies it to the holders only at
                 * the end. Keys that were never found come out as null, not "".
                 */
                fun run() {
                    var doc2: String
                    var otherFormat: Pattern
                    var type = false
                    var sdUrlTemp = ""
                    var audioUrlTemp = ""
                    var titleTemp: String? = null
                    var matcher: Matcher
                    var hdUrlTemp: String

                    // Jsoup's get blocks for up to 40 000 ms and throws on a timeout or an HTTP
                    // error. The page is stored on the downloader and then read back into doc.
                    downloader.service = Jsoup.connect(docUrl).timeout(40 * 1000).get()
                    var doc = downloader.service
                    val urls: MutableMap<String, String> = HashMap()
                    if (doc != null) {
                        titleTemp = doc.title()
                    }
                    // A title over 30 characters is cut to its first 29. For example, a
                    // 45-character title keeps 29 characters, while a 30-character title is left
                    // whole.
                    if (titleTemp != null && titleTemp.length > 30) {
                        titleTemp = titleTemp.substring(0, 29)
                    }
                    val downloadedDao: DownloadedDao? = app.util.downloadedDao
                    // The lookup result is only logged and does not change what is returned.
                    Log.d("duplicatetag", "titleTemp = " + downloadedDao?.findName(titleTemp ?: ""))
                    urls["title"] = titleTemp ?: ""
                    if (doc != null) {
                        val videolist: Elements = doc.select("meta[property=\"og:video\"]")
                        val videoItem: Element?
                        videoItem = if (videolist.isEmpty()) null else videolist[videolist.size - 1]
                        if (videoItem != null) {
                            sdUrlTemp = videoItem.attr("content")
                        }
                    }
                    urls["sdUrl"] = sdUrlTemp
                    // The regexes below search the full serialized HTML, including inline script
                    // text.
                    doc2 = doc.toString()
                    val hdUrl = StringBuilder(doc2)
                    // The lazy group captures from "videoData:" up to the first ",minQuality", and
                    // the capture is parsed as a JSON array of which only element 0 is used. With
                    // no match, hdUrl, audioUrl and every quality key stay absent.
                    val hdPattern = Pattern.compile("videoData:(.*?),minQuality")
                    val hdMatcher: Matcher = hdPattern.matcher(hdUrl)
                    if (hdMatcher.find()) {
                        hdUrlTemp = hdMatcher.group(1)
                        val dJson = JSONArray(hdUrlTemp)
                        val oneJson = dJson.getJSONObject(0)
                        hdUrlTemp = oneJson.optString("hd_src")
                        // hd_src is kept only if it ends exactly with ".mp4". For example,
                        // "…/v.mp4?x=1" fails the check and is stored as "".
                        if (TextUtils.isEmpty(hdUrlTemp) || !hdUrlTemp.endsWith(".mp4")) {
                            hdUrlTemp = ""
                        }
                        urls["hdUrl"] = hdUrlTemp
                        val mainVideoList = oneJson.optString("dash_manifest")
                        Log.d("otherformats", mainVideoList)
                        // With no manifest, audioUrl is "", and the quality loop below stores
                        // nothing.
                        if (TextUtils.isEmpty(mainVideoList)) {
                            urls["audioUrl"] = ""
                        } else {
                            // This flag is passed as ignoreCase to replace, so the replacements
                            // are case-sensitive.
                            type = false
                            // The dash manifest escapes '<' as "x3C" and '&' as "&amp;"
                            otherFormat = Pattern.compile("mimeType=\"(audio/[^\"]*)\".*?<BaseURL>(.*?)</BaseURL>")
                            // The pattern takes the first audio mimeType and then the nearest
                            // BaseURL after it. Without DOTALL, the match cannot span line breaks.
                            matcher = otherFormat.matcher(mainVideoList.replace("x3C", "<", type))
                            if (matcher.find()) {
                                audioUrlTemp = matcher.group(2).toString()
                                // Removing "amp;" turns each "&amp;" into "&".
                                audioUrlTemp = audioUrlTemp.replace("amp;", "", type)
                            } else {
                                audioUrlTemp = ""
                            }
                            urls["audioUrl"] = audioUrlTemp
                        }
                        val types = arrayOf("144p", "180p", "240p", "270p", "360p", "480p", "540p", "640p", "720p", "1080p", "1440", "2160")
                        for (i in types) {
                            val type2: String = i
                            val otherFormat2: Pattern
                            var matcher2: Matcher? = null
                            var link2 = ""
                            if (!TextUtils.isEmpty(mainVideoList)) {
                                // The label is matched by prefix. For example, "720p60" is found
                                // under "720p", but "1440p" is not found under "144p", because the
                                // pattern needs a 'p' right after "144". Only the first matching
                                // label is used for each quality.
                                otherFormat2 = Pattern.compile("FBQualityLabel=\"(" + type2 + "[^\"]*)\".*?<BaseURL>(.*?)</BaseURL>")
                                matcher2 = otherFormat2.matcher(mainVideoList.replace("x3C", "<", type))
                                link2 = if (matcher2.find()) matcher2.group(2).toString().replace("amp;", "", type) else ""
                            }
                            // Empty links are skipped, so a quality missing from the manifest
                            // leaves its holder null.
                            if (link2.isNotEmpty()) {
                                Log.d("otherformats", "type = $type2" + ", link = $link2")
                                urls[type2] = link2
                            }
                        }
                    }
                    // All holders are written together here, so an exception at any earlier step
                    // leaves every holder unchanged.
                    sdUrlHolder.element = urls["sdUrl"]
                    hdUrlHolder.element = urls["hdUrl"]
                    audioUrlHolder.element = urls["audioUrl"]
                    url144Holder.element = urls["144p"]
                    url180Holder.element = urls["180p"]
                    url240Holder.element = urls["240p"]
                    url270Holder.element = urls["270p"]
                    url360Holder.element = urls["360p"]
                    url480Holder.element = urls["480p"]
                    url540Holder.element = urls["540p"]
                    url640Holder.element = urls["640p"]
                    url720Holder.element = urls["720p"]
                    url1080Holder.element = urls["1080p"]
                    titleHolder.element = urls["title"]
                }
            }
        }
    }
