/*
 * Shows one anchored section of the bundled tejahtc.html asset in a WebView, chosen by the
 * "isitombol" intent extra, beneath a banner ad. WebView state is saved into an enum singleton on
 * every pause and restored when a later instance is created, so the page and its history carry
 * over between launches. The back key steps through the WebView history before closing, and a
 * close button finishes the activity directly.
 */
package com.vallezo.kumpulan.resep.pempek.palembang;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LihatWebActivity extends Activity {
	
	/**
	 * Page key from the "isitombol" extra; it stays null when the intent carries no extras.
	 */
	String webstr;
	Button tomTutup;
	
	
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lihat_web);
		
		//-------- iklan -----------------------
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		//-------- iklan -----------------------
		
		
		// -------- Retrieving Extra -------------
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			webstr=extras.getString("isitombol");
			
		}
		// -------- Retrieving Extra -------------
		
		mWebView = findViewById(R.id.webView1);	
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		
		// These two file-access setters exist only from API 16 (Jelly Bean), hence the version
		// check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			webSettings.setAllowFileAccessFromFileURLs(true);
			webSettings.setAllowUniversalAccessFromFileURLs(true);
		}
		
		// Only load errors are handled; the error description is shown as a short toast.
		mWebView.setWebViewClient(new WebViewClient() {
			   @Override
			   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			      Toast.makeText(LihatWebActivity.this, description, Toast.LENGTH_SHORT).show();
			   }
			});
		
		// The holder's bundle is set by the first onPause and never cleared, so once any instance
		// has paused, every later creation restores that snapshot instead of loading the page
		// named by the extra.
		if(WebViewStateHolder.INSTANCE.getBundle() == null){
			
			String alamate="file:///android_asset/";
			
			// Keys match case-insensitively, so "PAGE14" loads tejahtc.html#page14. A key outside
			// page1 to page15, or page13, which has no branch, loads nothing and leaves the view
			// blank.
			if (webstr.equalsIgnoreCase("page14")){
				mWebView.loadUrl(alamate+"tejahtc.html#page14");
			} else if (webstr.equalsIgnoreCase("page15")){
				mWebView.loadUrl(alamate+"tejahtc.html#page15");
			} else if (webstr.equalsIgnoreCase("page4")){
				mWebView.loadUrl(alamate+"tejahtc.html#page4");
			} else if (webstr.equalsIgnoreCase("page5")){
				mWebView.loadUrl(alamate+"tejahtc.html#page5");
			} else if (webstr.equalsIgnoreCase("page1")){
				mWebView.loadUrl(alamate+"tejahtc.html#page1");
			} else if (webstr.equalsIgnoreCase("page2")){
				mWebView.loadUrl(alamate+"tejahtc.html#page2");
			} else if (webstr.equalsIgnoreCase("page10")){
				mWebView.loadUrl(alamate+"tejahtc.html#page10");
			} else if (webstr.equalsIgnoreCase("page7")){
				mWebView.loadUrl(alamate+"tejahtc.html#page7");
			} else if (webstr.equalsIgnoreCase("page9")){
				mWebView.loadUrl(alamate+"tejahtc.html#page9");
			} else if (webstr.equalsIgnoreCase("page6")){
				mWebView.loadUrl(alamate+"tejahtc.html#page6");
			} else if (webstr.equalsIgnoreCase("page8")){
				mWebView.loadUrl(alamate+"tejahtc.html#page8");
			} else if (webstr.equalsIgnoreCase("page12")){
				mWebView.loadUrl(alamate+"tejahtc.html#page12");
			} else if (webstr.equalsIgnoreCase("page3")){
				mWebView.loadUrl(alamate+"tejahtc.html#page3");
			} else if (webstr.equalsIgnoreCase("page11")){
				mWebView.loadUrl(alamate+"tejahtc.html#page11");
			}
			
		}else{
			mWebView.restoreState(WebViewStateHolder.INSTANCE.getBundle());
		}
		
		// ----------------- close button ----------
		
		tomTutup=findViewById(R.id.butTutup);
		tomTutup.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LihatWebActivity.this.finish();
			}
		});
		
		// ----------------- close button ----------

	}

	// --------- for state of WebView to not reloading ---------
	
	private enum WebViewStateHolder {
		   /**
		    * The single enum constant keeps the bundle in static scope, so it outlives each
		    * activity instance for the life of the process.
		    */
		   INSTANCE;
		   
		   private Bundle bundle;
		   
		   public void saveWebViewState(WebView webView) {
		      // Each save creates a new Bundle, replacing the previous snapshot rather than
		      // merging into it.
		      bundle = new Bundle();
		      webView.saveState(bundle);
		   }
		   
		   public Bundle getBundle() {
		      return bundle;
		   }
		}

	@Override
	protected void onPause() {
		super.onPause();
		// Saving on every pause captures the current page and back history, which the next
		// onCreate restores.
		WebViewStateHolder.INSTANCE.saveWebViewState(mWebView);
	}
	// --------- for state of WebView to not reloading ---------

	
	
	
	   @Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
	      // Back first steps through WebView history and only finishes when there is none.
	      // Returning true consumes the key so the default back handling does not also run, while
	      // other keys fall through to super.
	      if (event.getAction() == KeyEvent.ACTION_DOWN){
	         switch (keyCode) {
	             case KeyEvent.KEYCODE_BACK:
	                 if (mWebView.canGoBack()) {
	                	 mWebView.goBack();
	                     
	                 } else {
	                     finish();
	                 }
	             return true;
	         }

	      }
	      return super.onKeyDown(keyCode, event);
	   }
	

    

}
