package com.vallezo.kumpulan.resep.pempek.palembang;

import static com.vallezo.kumpulan.resep.pempek.palembang.BukaLihatWeb.buka;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LihatWebActivityTest {

	private WebView webView(LihatWebActivity layar) {
		return (WebView) layar.findViewById(R.id.webView1);
	}

	@Test
	public void halamanDibukaMenurutExtraTanpaBedaHuruf() throws Exception {
		LihatWebActivity layar = buka("PAGE4");
		assertEquals("file:///android_asset/tejahtc.html#page4", shadowOf(webView(layar)).getLastLoadedUrl());
		String isi = new Scanner(layar.getAssets().open("tejahtc.html")).useDelimiter("\\A").next();
		assertTrue(isi.contains("id=\"page4\""));
	}

	@Test
	public void namaTanpaCabangTidakMemuatApaPun() {
		LihatWebActivity layar = buka("page13");
		assertNull(shadowOf(webView(layar)).getLastLoadedUrl());
		assertFalse(layar.isFinishing());
	}

	@Test
	public void galatMuatDitampilkanSebagaiToast() {
		WebView webView = webView(buka("page1"));
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "gagal memuat", "file:///x");
		assertEquals("gagal memuat", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tombolTutupMenutupLayar() {
		LihatWebActivity layar = buka("page1");
		layar.findViewById(R.id.butTutup).performClick();
		assertTrue(layar.isFinishing());
	}

	@Test
	public void kembaliMelaluiRiwayatLaluMenutup() {
		LihatWebActivity layar = buka("page1");
		shadowOf(webView(layar)).pushEntryToHistory("file:///android_asset/tejahtc.html#page1");
		shadowOf(webView(layar)).pushEntryToHistory("file:///android_asset/tejahtc.html#page2");
		KeyEvent kembali = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(layar.onKeyDown(KeyEvent.KEYCODE_BACK, kembali));
		assertEquals("file:///android_asset/tejahtc.html#page1", webView(layar).getUrl());
		assertFalse(layar.isFinishing());
		layar.onKeyDown(KeyEvent.KEYCODE_BACK, kembali);
		assertTrue(layar.isFinishing());
	}
}
