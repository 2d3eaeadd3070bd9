package com.bralezo;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class ultimatewebview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	public SwipeRefreshLayout swipeRefreshLayout;
	
	public Common __c = null;
    
	/**
	 * Initialize sets all text fields to "" and the length and id to 0. DownloadID stays 0 until a
	 * download is queued.
	 */
	public static class _downloadproperties{
		public boolean IsInitialized;
		public String Url;
		public String UserAgent;
		public String Cookies;
		public String FileName;
		public String FileExtension;
		public String ContentDisposition;
		public String MimeType;
		public long ContentLength;
		public long DownloadID;
		public void Initialize() {
			IsInitialized = true;
			Url = "";
			UserAgent = "";
			Cookies = "";
			FileName = "";
			FileExtension = "";
			ContentDisposition = "";
			MimeType = "";
			ContentLength = 0L;
			DownloadID = 0L;
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	
	public Phone _device = null;
	public Object _mcallback = null;
	public Object _ion = null;

	public JavaObject _webviewjavaobject = null;
	public JavaObject _downloadlistenerclass = null;
	public JavaObject _javasubroutinesclass = null;
	public boolean _webviewclientvalue = false;
	public boolean _webchromeclientvalue = false;
	public Boolean webViewClientEnabled = false;
	public Boolean webChromeClientEnabled = false;
	
	public String _showfilechooser_end(Object[] args) throws Exception{
		IntentWrapper m = new IntentWrapper();
		m = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (android.content.Intent)(args[0]));
		List iList = new List();
		iList = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(args[1]));
		IntentWrapper mergedIntent = new IntentWrapper();
		if (iList.getSize() > 0) {
			// Other apps that can serve the request are added as initial choices in a chooser.
			// With an empty list the original intent is launched as is.
			mergedIntent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (android.content.Intent)(_javasubroutinesclass.RunMethod("mergeIntents",new Object[] {m.getObject(),iList.getObject()})));
		}
		else {
			mergedIntent = m;
		}
		  // Nothing is launched when the intent wraps no object, so the pending file request is
		  // never answered here.
		  if (mergedIntent.IsInitialized()) {
			  // The clients are detached only when their value flags are set. These flags are
			  // separate from webViewClientEnabled and webChromeClientEnabled, which only the
			  // refresh handler reads.
			  if (_webviewclientvalue) { _webviewjavaobject.RunMethod("setWebViewClient",new Object[] {Common.Null});}
			  if (_webchromeclientvalue) { _webviewjavaobject.RunMethod("setWebChromeClient",new Object[] {Common.Null});}
		     _startactivityforresult(mergedIntent);
			
		  }
		
		return "";
	}
	
	public String _startactivityforresult(IntentWrapper intentWrapper) throws Exception{
		JavaObject jo = new JavaObject();
		jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_getba(_mcallback)));		
		
				// The result comes back through events with the "ion" prefix. Each call replaces
				// the previously stored listener.
				_ion = jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", (Object)(Common.Null));
				jo.RunMethod("startActivityForResult",new Object[] {_ion,intentWrapper.getObject()});
		return "";
	}
	
	public String _startfiledownload(_downloadproperties downloadProperties,String downloadDescription,boolean AllowMediaScanner, boolean showNotification) throws Exception{
// DownloadManager exists from API 9. Below that, the call does nothing and raises no event.
if (Phone.getSdkVersion()>=9) {
_downloadlistenerclass.RunMethod("startDownload",new Object[]{(Object)(downloadProperties.Url),(Object)(downloadProperties.UserAgent),(Object)(downloadProperties.Cookies),(Object)(downloadProperties.FileName),(Object)(downloadProperties.ContentDisposition),(Object)(downloadProperties.MimeType),(Object)(downloadProperties.ContentLength),(Object)(downloadDescription),(Object)(AllowMediaScanner),(Object)(showNotification)});
};
return "";
}
public String _stoploading() throws Exception{
_webviewjavaobject.RunMethod("stopLoading",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}

public String _zoomby(float factor) throws Exception{
// WebView.zoomBy exists from API 21. On older devices this does nothing.
if (Phone.getSdkVersion()>=21) {
_webviewjavaobject.RunMethod("zoomBy",new Object[]{(Object)(factor)});
};
return "";
}
public boolean _zoomin() throws Exception{
return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("zoomIn",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public boolean _zoomout() throws Exception{
return BA.ObjectToBoolean(_webviewjavaobject.RunMethod("zoomOut",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// Any sub name not listed returns SubNotFound so the caller can try elsewhere.
		return BA.fastSubCompare(sub, "AFTERLOADLAYOUT") ? _afterloadlayout((Map) args[0])
				: BA.fastSubCompare(sub, "SETTINGJAVASCRIPTENABLED_CHANGED") ? _settingjavascriptenabled_changed()
				: BA.fastSubCompare(sub, "SHOWFILECHOOSER_END") ? _showfilechooser_end((Object[]) args[0])
				: BA.SubDelegator.SubNotFound;
	}

	/**
	 * Passing null to the callback tells the WebView the file request was cancelled.
	 */
	public void SendResult(Uri uri, ValueCallback<Uri[]> callback) {
		if (uri != null) {
			callback.onReceiveValue(new Uri[]{uri});
		} else {
			callback.onReceiveValue(null);
		}
	}

	public SwipeRefreshLayout createSwipeRefreshLayout(Context context, WebView webview) {
		swipeRefreshLayout = new SwipeRefreshLayout(context);
		// Nested scrolling is given to the refresh layout rather than the WebView, so the layout
		// sees the pull gesture.
		swipeRefreshLayout.setNestedScrollingEnabled(true);
		webview.setNestedScrollingEnabled(false);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A page with no URL has nothing to reload, so the indicator is stopped at once.
				if (webview.getUrl() != null && !webview.getUrl().isEmpty()) {
					// the app may handle the swipe itself instead of reloading
					if (!(Boolean) ultimatewebview.this.getBA()
							.raiseEvent(this, "onoverrideswipetoreload", webview.getUrl())) {
						webview.reload();
						// without clients nothing else will stop the refresh indicator
						if (!ultimatewebview.this.webViewClientEnabled && !ultimatewebview.this.webChromeClientEnabled) {
							ultimatewebview.this.swipeRefreshLayout.setRefreshing(false);
						}
					} else {
						ultimatewebview.this.swipeRefreshLayout.setRefreshing(false);
					}
				} else {
					ultimatewebview.this.swipeRefreshLayout.setRefreshing(false);
				}
			}
		});
		swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
			@Override
			public boolean canChildScrollUp(SwipeRefreshLayout layout, View view) {
				// -1 asks about scrolling up. A pull starts a refresh only when the page is
				// already at its top.
				return webview.canScrollVertically(-1);
			}
		});
		return swipeRefreshLayout;
	}

	public void enbledWVClient(Boolean webViewClientEnabled) {
		this.webViewClientEnabled = webViewClientEnabled;
	}

	public void enbledWCClient(Boolean webChromeClientEnabled) {
		this.webChromeClientEnabled = webChromeClientEnabled;
	}

	public DefaultUltimateWebViewJavaScriptInterface newJSInterface(Context context, BA mBA) {
		return new DefaultUltimateWebViewJavaScriptInterface(context, mBA);
	}

	public class DefaultUltimateWebViewJavaScriptInterface {
		public Boolean swipeEnabled;
		private SwipeRefreshLayout swipeRefreshLayout;
		private int mTaskId = 0;
		private Context context;
		private BA mBA;

		public DefaultUltimateWebViewJavaScriptInterface(Context context, BA mBA) {
			this.context = context;
			this.mBA = mBA;
		}

		public void setObjects(SwipeRefreshLayout swipeRefreshLayout) {
			this.swipeRefreshLayout = swipeRefreshLayout;
		}

		@JavascriptInterface
		@BA.Hide
		public void SwipeRefreshLayoutEnable() {
			// This acts only when the layout's tag is true. swipeEnabled skips calls that would
			// not change the state.
			if ((Boolean) swipeRefreshLayout.getTag() && !swipeEnabled) {
				swipeEnabled = true;
				swipeRefreshLayout.setEnabled(true);
			}
		}

		@JavascriptInterface
		@BA.Hide
		public void SwipeRefreshLayoutDisable() {
			if ((Boolean) swipeRefreshLayout.getTag() && swipeEnabled) {
				swipeEnabled = false;
				swipeRefreshLayout.setEnabled(false);
			}
		}
	}

	public class ExtraJavaSubroutines {
		// intents for every other app that can handle the given intent
		public java.util.List<Intent> createExtraIntentList(Intent intent) {
			java.util.List<Intent> list = new ArrayList<>();
			PackageManager packageManager = BA.applicationContext.getPackageManager();
			// The default handler is left out because the main intent already reaches it.
			String defaultPackage = packageManager.resolveActivity(intent, 0).activityInfo.packageName.trim();
			for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
				try {
					if (!defaultPackage.equals(info.activityInfo.packageName.trim())) {
						Intent extraIntent = (Intent) intent.clone();
						extraIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
						list.add(extraIntent);
					}
				} catch (Exception e) {}
			}
			return list;
		}

		public Intent mergeIntents(Intent intent, java.util.List<Intent> list) {
			Intent[] intents = new Intent[list.size()];
			list.toArray(intents);
			// The chooser's own wrapped intent is replaced by the extra below. Extra intents
			// appear as initial choices.
			Intent chooser = Intent.createChooser(new Intent(), "Choose App");
			chooser.putExtra("android.intent.extra.INTENT", intent);
			chooser.putExtra("android.intent.extra.INITIAL_INTENTS", intents);
			return chooser;
		}

		public String fileToUrl(String path) {
			String url = "";
			try {
				url = new java.io.File(path).toURI().toURL().toString();
			} catch (Exception e) {}
			return url;
		}

		public void singleMultiFileUpload(Intent intent, ValueCallback<Uri[]> callback) {
			int i = 0;
			Uri[] uris = null;
			try {
				String dataString = intent.getDataString();
				ClipData clipData = intent.getClipData();
				if (clipData != null) {
					uris = new Uri[clipData.getItemCount()];
					for (; i < clipData.getItemCount(); i++) {
						uris[i] = clipData.getItemAt(i).getUri();
					}
				}
				// A single data URI takes precedence over clip items. If neither is present, or
				// the first read fails, null reaches the callback and cancels the request.
				uris = dataString != null ? new Uri[]{Uri.parse(dataString)} : uris;
			} catch (Exception e) {}
			callback.onReceiveValue(uris);
		}

		public void recycleBitmap(Bitmap bitmap) {
			bitmap.recycle();
		}

		public void evaluateJavascript(WebView view, String script) {
			view.evaluateJavascript(script, new ValueCallback<String>() {
				@Override
				public void onReceiveValue(String value) {
					// The result arrives later, through an event, as a JSON-encoded string.
					ultimatewebview.this.getBA().raiseEvent(this, "evaluatejavascriptrequestresult", value);
				}
			});
		}

		public Context getWebViewContext(Object webView) {
			return ((WebView) webView).getContext();
		}

		public void printWebView(Context context, WebView view, String title) {
			PrintManager printManager = (PrintManager) context.getSystemService("print");
			// A title of "Report" gives the job name "Report Document".
			String jobName = title + " Document";
			printManager.print(jobName,
					Build.VERSION.SDK_INT >= 21 ? view.createPrintDocumentAdapter(jobName)
					: view.createPrintDocumentAdapter(), new PrintAttributes.Builder().build());
		}

		public String FileUri(String dir, String fileName) throws IOException {
			return !dir.equals(File.getDirAssets()) ? "file://" + File.Combine(dir, urlencode(fileName))
					: File.virtualAssetsFolder == null ? "file:///android_asset/" + urlencode(fileName.toLowerCase(BA.cul))
					: "file://"
					+ File.Combine(File.virtualAssetsFolder, urlencode(File.getUnpackedVirtualAssetFile(fileName)));
		}

		private String urlencode(String text) throws UnsupportedEncodingException {
			// URLEncoder writes a space as "+", but URL paths need "%20", so "a b" becomes
			// "a%20b". Slashes are encoded too, giving "dir%2Fa".
			return URLEncoder.encode(text, "utf8").replace("+", "%20");
		}
	}

	public class MyDownloadListener implements DownloadListener {
		private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				// -1 stands for a broadcast that carries no download id.
				long downloadId = intent.getLongExtra("extra_download_id", -1L);
				if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
					DownloadManager downloadManager = (DownloadManager) BA.applicationContext.getSystemService("download");
					DownloadManager.Query query = new DownloadManager.Query();
					query.setFilterById(downloadId);
					Cursor cursor = downloadManager.query(query);
					// An id with no row in the download table is reported as a failure.
					if (cursor.moveToFirst()) {
						// 8 is DownloadManager.STATUS_SUCCESSFUL
						if (cursor.getInt(cursor.getColumnIndex("status")) == 8) {
							ultimatewebview.this.getBA()
									.raiseEventFromUI(this, "ondownloadcomplete", context, true, downloadId);
						} else {
							ultimatewebview.this.getBA()
									.raiseEventFromUI(this, "ondownloadcomplete", context, false, downloadId);
						}
					} else {
						ultimatewebview.this.getBA()
								.raiseEventFromUI(this, "ondownloadcomplete", context, false, downloadId);
					}
				} else {
					ultimatewebview.this.getBA().raiseEventFromUI(this, "ondownloadcomplete", context, false, downloadId);
				}
			}
		};

		public void setBroadcastReceiver() {
			BA.applicationContext.registerReceiver(onDownloadComplete,
					new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
		}

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
			// The name comes from Content-Disposition when present, else from the URL, with its
			// extension as a hint.
			String fileName = URLUtil.guessFileName(url, contentDisposition, MimeTypeMap.getFileExtensionFromUrl(url));
			String cookie = CookieManager.getInstance().getCookie(url);
			String cookies = cookie == null ? "" : cookie;
			// This only announces the download. The id is 0 because nothing is queued until
			// startDownload is called with these values.
			ultimatewebview.this.getBA().raiseEventFromUI(this, "ondownloadinitialized", url, userAgent, cookies, fileName, contentDisposition, mimeType, contentLength, 0);
		}

		public void startDownload(String url, String userAgent, String cookies, String fileName, String contentDisposition, String mimeType, Long contentLength, String description,
				Boolean allowMediaScanner, Boolean showNotification) {
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setMimeType(mimeType);
			// cookies is "" when the cookie manager had none for the URL.
			request.addRequestHeader("cookie", cookies);
			request.addRequestHeader("User-Agent", userAgent);
			request.setDescription(description);
			request.setTitle(fileName);
			if (allowMediaScanner) {
				request.allowScanningByMediaScanner();
			}
			// 1: visible and notify when completed, 2: visible only while running
			if (showNotification) {
				request.setNotificationVisibility(1);
			} else {
				request.setNotificationVisibility(2);
			}
			// The saved file name matches the title shown to the user.
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
			Long downloadId = ((DownloadManager) BA.applicationContext.getSystemService("download")).enqueue(request);
			// The id returned by enqueue is passed on so ondownloadcomplete events can be matched
			// to this download.
			ultimatewebview.this.getBA().raiseEventFromUI(this, "ondownloadstart", url, userAgent, cookies, fileName, contentDisposition, mimeType, contentLength, downloadId);
		}
	}
}
