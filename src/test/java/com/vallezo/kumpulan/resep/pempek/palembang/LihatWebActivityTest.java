/*
 * Drives LihatWebActivity under Robolectric, opening it through BukaLihatWeb.buka with an
 * isitombol extra and checking the WebView's loaded URL, toasts, history and whether the activity
 * finishes. Saved WebView state sits in a static holder, so it is wiped before each test and
 * carried across activities only inside the last test.
 */
package com.vallezo.kumpulan.resep.pempek.palembang;

import static com.vallezo.kumpulan.resep.pempek.palembang.BukaLihatWeb.buka;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LihatWebActivityTest {

	/**
	 * Tests append a lowercase page id, so the extra "PAGE4" is expected as this prefix plus
	 * "page4".
	 */
	private static final String HALAMAN = "file:///android_asset/tejahtc.html#";

	private WebView webView(LihatWebActivity layar) {
		return layar.findViewById(R.id.webView1);
	}

	// The saved WebView state outlives a test in the sandbox: each test starts without it.
	@Before
	public void kosongkanKeadaan() throws Exception {
		// The holder is a nested enum whose first constant owns the saved bundle, so nulling that
		// field by reflection resets the shared state.
		Field bundle = Class.forName(LihatWebActivity.class.getName() + "$WebViewStateHolder").getDeclaredField("bundle");
		bundle.setAccessible(true);
		bundle.set(bundle.getDeclaringClass().getEnumConstants()[0], null);
	}

	@Test
	public void halamanDibukaMenurutExtraTanpaBedaHuruf() throws Exception {
		LihatWebActivity layar = buka("PAGE4").get();
		assertEquals(HALAMAN + "page4", shadowOf(webView(layar)).getLastLoadedUrl());
		// The \A delimiter makes Scanner return the whole asset as one token, proving the page
		// anchor really exists.
		String isi = new Scanner(layar.getAssets().open("tejahtc.html")).useDelimiter("\\A").next();
		assertTrue(isi.contains("id=\"page4\""));
	}

	@Test
	public void namaTanpaCabangTidakMemuatApaPun() {
		// page13 gets no matching branch: nothing loads, yet the activity stays open.
		LihatWebActivity layar = buka("page13").get();
		assertNull(shadowOf(webView(layar)).getLastLoadedUrl());
		assertFalse(layar.isFinishing());
	}

	@Test
	public void galatMuatDitampilkanSebagaiToast() {
		WebView webView = webView(buka("page1").get());
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "gagal memuat", "file:///x");
		assertEquals("gagal memuat", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tombolTutupMenutupLayar() {
		LihatWebActivity layar = buka("page1").get();
		layar.findViewById(R.id.butTutup).performClick();
		assertTrue(layar.isFinishing());
	}

	@Test
	public void kembaliMelaluiRiwayatLaluMenutup() {
		LihatWebActivity layar = buka("page1").get();
		shadowOf(webView(layar)).pushEntryToHistory(HALAMAN + "page1");
		shadowOf(webView(layar)).pushEntryToHistory(HALAMAN + "page2");
		KeyEvent kembali = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// With two history entries, the first back press steps to page1 and is consumed; the
		// second finds no history and finishes the activity.
		assertTrue(layar.onKeyDown(KeyEvent.KEYCODE_BACK, kembali));
		assertEquals(HALAMAN + "page1", webView(layar).getUrl());
		assertFalse(layar.isFinishing());
		layar.onKeyDown(KeyEvent.KEYCODE_BACK, kembali);
		assertTrue(layar.isFinishing());
	}

	@Test
	public void keadaanDisimpanSaatJedaLaluDipulihkan() {
		ActivityController<LihatWebActivity> pertama = buka("page1");
		shadowOf(webView(pertama.get())).pushEntryToHistory(HALAMAN + "page1");
		shadowOf(webView(pertama.get())).pushEntryToHistory(HALAMAN + "page2");
		pertama.pause().stop().destroy();
		// The state saved by the first activity wins over the page5 extra: page2 and its back
		// history come back.
		WebView webView = webView(buka("page5").get());
		assertEquals(HALAMAN + "page2", webView.getUrl());
		assertTrue(webView.canGoBack());
	}
}
