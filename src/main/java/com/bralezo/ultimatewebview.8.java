package com.bralezo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class ultimatewebview extends B4AClass.ImplB4AClass implements BA.SubDelegator { 
		
	public class MyChromeClient extends WebChromeClient {
    	@Override
        public void onPermissionRequest(final PermissionRequest request) {
        	java.util.List<Object> Permissions = isPermissionGrandted(request.getResources());
    		if (Permissions.size() == 0) {
    			request.grant(request.getResources());
    		}
    		else {
    			List o = new List();
    			o.setObject((java.util.List<Object>)Permissions);
        		getBA().raiseEvent(this, "grantrequestedpermissions", o, request);
    		}
        }
    	
    	@Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        	java.util.List<Object> Permission = new ArrayList<Object>();
    		final String[] PERMISSIONS = new String[] { 
    				"GEOLOCATION",
    		};
        	
    		Permission = isPermissionGrandted(PERMISSIONS);
    		
    		if (Permission.size() == 0) {
    			callback.invoke(origin, true, false);
    		}
    		else {
    			List o = new List();
    			o.setObject((java.util.List<Object>)Permission);
        		getBA().raiseEvent(this, "grantgeolocationpermissions", o, callback, origin);
    		}
        }
    	
    	// Returns the manifest permissions needed for the given resources that are not granted yet.
    	private java.util.List<Object> isPermissionGrandted(String[] Permissions) {
    		java.util.List<Object> rPermissions = new ArrayList<Object>();
       		
       		if (Build.VERSION.SDK_INT >= 23) {
       			Integer result=0;
				java.util.List<Object> ManifestPermissions = new ArrayList<Object>();
				
				try {
					String[] requestedPermissions = BA
							.applicationContext.getPackageManager()
									.getPackageInfo(
											BA.applicationContext.getPackageName(),
											PackageManager.GET_PERMISSIONS)
										.requestedPermissions;
					
					for (String Permission: Permissions) {
						if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(Permission)) {
							ManifestPermissions.add(android.Manifest.permission.CAMERA);
						} 
						else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(Permission)) {
    						ManifestPermissions.add(android.Manifest.permission.RECORD_AUDIO);
    						ManifestPermissions.add(android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
    					}
						else if ("GEOLOCATION".equals(Permission)) {
							if (Build.VERSION.SDK_INT >= 29) {
								ManifestPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
								ManifestPermissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
								if (Arrays.asList(requestedPermissions).contains(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
									ManifestPermissions.add(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
								}
							} 
							else if (Build.VERSION.SDK_INT >= 23) {
								ManifestPermissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
								ManifestPermissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
							} 
						}
					}
				} 
				catch (Exception e) {

				}
				
				for (Object Permission : ManifestPermissions) {
					if (ActivityCompat.checkSelfPermission(BA.applicationContext.getApplicationContext(), Permission.toString()) != PackageManager.PERMISSION_GRANTED) 
					{
						rPermissions.add(Permission);
					}
				}
       		}
			
			return rPermissions;
		}
		
		public void saveRequestResult(Boolean Allow, PermissionRequest request) {
			if (Allow == true) {
				request.grant(request.getResources());
			}
			else {
				request.deny();
			}
		}
		public void saveGeolocationResult(Boolean AllowGeolocation, GeolocationPermissions.Callback callback, String origin) {
			if (AllowGeolocation == true) {
				callback.invoke(origin, true, false);
			}
			else {
				callback.invoke(origin, false, false);
			}
		}
		
		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return (Boolean)getBA().raiseEvent(this, "onjsalert", url, message, result);
		}
		@Override
		public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
		     return (Boolean)getBA().raiseEvent(this, "onjsbeforeunload", url, message, result);
		}
		@Override
		public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		     return (Boolean)getBA().raiseEvent(this, "onjsconfirm", url, message, result);
		}
		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		     return (Boolean)getBA().raiseEvent(this, "onjsprompt", url, message, defaultValue, result);
		}
 			
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			getBA().raiseEvent(this, "onprogresschanged", newProgress);
		}
		
		@Override
		public void onReceivedIcon(WebView view, Bitmap icon) {
			if (icon != null) {
				getBA().raiseEvent(this, "onreceivedicon", true, icon);
			}
			else {
				getBA().raiseEvent(this, "onreceivedicon", false, null);
			}
		}
		
		@Override
		public void onReceivedTitle (WebView view, final String title) {
			getBA().raiseEvent(this, "onreceivedtitle", title);
		}
		
		@Override
		public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
			return (Boolean)getBA().raiseEvent(this, "onconsolemessage", consoleMessage);
		}
		
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			return (Boolean)getBA().raiseEvent(this, "onshowfilechooser", filePathCallback, fileChooserParams);
		}
				
		@Override
		public boolean onCreateWindow(final WebView view, boolean dialog, final boolean userGesture, final Message resultMsg) {
			Object tmp = getBA().raiseEvent(this, "oncreatechildwindow", dialog, userGesture);
			WebView newWebView = null;
			if (tmp != null) { newWebView = (WebView)tmp; } else { newWebView = null; }
			
			if (newWebView != null) {
				view.stopLoading();
				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				transport.setWebView(newWebView);
				resultMsg.sendToTarget();
				return true;
			}
			return false;
		}

	}
	
	public class MyWebViewClient extends WebViewClient {
		private BA mBA;
		private String mEventName;
		
		public void initializeBA(BA ba, String eventName) {
			mBA = ba;
			mEventName = eventName;
		}
		
		public Bitmap takeScreenshot(WebView webView, Boolean returnType, String filePath, String fileName, String fileType, Integer quality) 
		{ 
			webView.setDrawingCacheEnabled(true);
			webView.buildDrawingCache();
			Bitmap wBitmap = webView.getDrawingCache(true); 
			if (wBitmap != null) { 
				wBitmap = wBitmap.copy(Bitmap.Config.RGB_565, false); 
			}
			else {
				wBitmap = null;
			}
			webView.destroyDrawingCache();
			webView.setDrawingCacheEnabled(false);
			
			if (returnType == true) { //saveToFile
				if (wBitmap != null) {
					try {
						java.io.File tmpFile = new java.io.File (filePath, fileName);
						FileOutputStream outputStream = new FileOutputStream(tmpFile);
						if("jpg".equals(fileType)) {
							wBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
						}
						else if("png".equals(fileType)) {
							wBitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
						}
						else if("webp".equals(fileType)) {
							wBitmap.compress(Bitmap.CompressFormat.WEBP, quality, outputStream);
						}
						else {
							wBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
						}
						outputStream.flush();
						outputStream.close();
						return wBitmap; 
					} 
					catch(Exception ex) { 
					} 
				}
				return null;
			}
			else {
				if (wBitmap != null) {
					return wBitmap; 
				} 
				else {
					return null; 
				}
			}
		}
		
		@Override
        public void doUpdateVisitedHistory (WebView view, String url, boolean isReload) {
			getBA().raiseEvent(this, "doupdatevisitedhistory", url, isReload);
		}	
		@Override
        public void onLoadResource (WebView view, String url) {
			getBA().raiseEvent(this, "onloadresource", url);
		}	
		@Override
        public void onPageCommitVisible (WebView view, String url) {
			getBA().raiseEvent(this, "onpagecommitvisible", url);
		}	
		@Override
        public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error) {
			getBA().raiseEvent(this, "onreceivederror2", request, error);
		}	
		
		@Override
        public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
			String eName = mEventName.toLowerCase() + "_receivederror";
			if (mBA.subExists(eName)) {
				Object[] singleParams = new Object[3];
				singleParams[0] = errorCode;
				singleParams[1] = description;
				singleParams[2] = failingUrl;
				mBA.raiseEventFromUI(this, eName, singleParams);
			}
		}	
		
		@Override
        public void onReceivedHttpError (WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			getBA().raiseEvent(this, "onreceivedhttperror", request, errorResponse);
		}	
		
		@Override
        public WebResourceResponse shouldInterceptRequest (WebView view, WebResourceRequest request) {
			return (WebResourceResponse)getBA().raiseEvent(this, "shouldinterceptrequest", request);
		}	
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			boolean rValue = true;
			try {
				if (URLUtil.isNetworkUrl(request.getUrl().toString()) == true ) {
					overridenUrl = request.getUrl().toString();
					rValue = (Boolean)getBA().raiseEvent(this, "onoverrideurl", request, null);
				}
				else {
					overridenUrl = request.getUrl().toString();
					Intent Packet;
					Packet = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
					Packet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Packet.addCategory(Intent.CATEGORY_BROWSABLE);
					Packet.setComponent(null);
					if (Packet.resolveActivity(BA.applicationContext.getPackageManager()) != null) {
						rValue = (Boolean)getBA().raiseEvent(this, "onoverrideurl", request, Packet);
					}
					else {
						rValue = true;
					}								
				}
			} catch (Exception e) {
			}
			return rValue;
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean rValue = true;
			try {
				if (URLUtil.isNetworkUrl(url) == true ) {
					overridenUrl = url;
					rValue = (Boolean)getBA().raiseEvent(this, "onoverrideurl", url, null);
				}
				else {
					overridenUrl = url;
					Intent Packet;
					Packet = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					Packet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Packet.addCategory(Intent.CATEGORY_BROWSABLE);
					Packet.setComponent(null);
					if (Packet.resolveActivity(BA.applicationContext.getPackageManager()) != null) {
						rValue = (Boolean)getBA().raiseEvent(this, "onoverrideurl", url, Packet);
					}
					else {
						rValue = true;
					}
				}
			} catch (Exception e) {
			}
			return rValue;
		}
      
		@Override
		public void onScaleChanged(WebView view, float oldScale, float newScale) {
			getBA().raiseEvent(this, "onscalechanged", oldScale, newScale);
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			pageStartedUrl = url;
			if (favicon != null) {
				getBA().raiseEvent(this, "onpagestarted", pageStartedUrl, true, favicon);
			}
			else {
				getBA().raiseEvent(this, "onpagestarted", pageStartedUrl, false, null);
			}
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			if ((Boolean)swipeRefreshLayout.getTag()) {
				swipeRefreshLayout.setRefreshing(false);
			}
			
			pageFinishedUrl = url;
			getBA().raiseEvent(this, "onpagefinished", pageFinishedUrl);
		}
		
		@Override
		public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, String host, String realm) {	
			getBA().raiseEvent(this, "onreceivedhttpauthrequest", handler, host, realm);
		}
		
		@Override
		public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
			getBA().raiseEvent(this, "onreceivedloginrequest", realm, account, args);			
		}
		
		@Override
		public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
			getBA().raiseEvent(this, "onsafebrowsinghit", request, threatType, callback);
		}
		
		@Override
		public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) 
		{
			getBA().raiseEvent(this, "onrenderprocessgone", detail.didCrash(), detail.rendererPriorityAtExit());
			return true;
		}
		
		@Override
		public boolean shouldOverrideKeyEvent (WebView view, KeyEvent event) {
			return (Boolean)getBA().raiseEvent(this, "shouldoverridekeyevent", event);
		}
        
		@Override
        public void onUnhandledKeyEvent (WebView view, KeyEvent event) {
			getBA().raiseEvent(this, "onunhandledkeyevent", event);
		}
	}	
	
	public String overridenUrl;
	public String pageStartedUrl;
	public String pageFinishedUrl;
	public SwipeRefreshLayout swipeRefreshLayout;

	public static class _downloadproperties { 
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
        }
    }

    public static class _jsproperties { 
        public boolean IsInitialized;
        public String Url;
        public String Message;
        public String DefaultValue;
        public void Initialize() {
            IsInitialized = true;

            Url = "";
            Message = "";
            DefaultValue = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _httpauthrequestproperties { 
        public boolean IsInitialized;
        public String Host;
        public String Realm;
        public void Initialize() {
            IsInitialized = true;

            Host = "";
            Realm = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _loginrequestproperties { 
        public boolean IsInitialized;
        public String Realm;
        public String Account;
        public String Args;
        public void Initialize() {
            IsInitialized = true;

            Realm = "";
            Account = "";
            Args = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _scrollchangeproperties { 
        public boolean IsInitialized;
        public int X;
        public int Y;
        public void Initialize() {
            IsInitialized = true;

            X = 0;
            Y = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _layoutchangeproperties { 
        public boolean IsInitialized;
        public int Width;
        public int Height;
        public int Left;
        public int Top;
        public void Initialize() {
            IsInitialized = true;

            Width = 0;
            Height = 0;
            Left = 0;
            Top = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

}
