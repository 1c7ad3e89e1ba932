package com.vallezo.kumpulan.resep.pempek.palembang;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The start: opens LihatWebActivity with the extra isitombol from -Disitombol and prints the URL
// its WebView loaded. Named so that a plain mvn test does not take it for a test.
@RunWith(RobolectricTestRunner.class)
public class BukaLihatWeb {

	static ActivityController<LihatWebActivity> buka(String isitombol) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LihatWebActivity.class);
		intent.putExtra("isitombol", isitombol);
		return Robolectric.buildActivity(LihatWebActivity.class, intent).setup();
	}

	@Test
	public void tampilkan() {
		LihatWebActivity layar = buka(System.getProperty("isitombol")).get();
		System.out.println(shadowOf((WebView) layar.findViewById(R.id.webView1)).getLastLoadedUrl());
	}
}
