package com.gartetor.superlibluxixiantu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.gartetor.AppConfig;
import com.gartetor.school.dao.AreaDao;
import com.gartetor.school.dao.SchoolDao;
import com.gartetor.school.document.SchoolInfo;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

	@Test
	public void appStartsUnderItsConfiguration() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof WuHanGarteTorRoboApplication);
		assertEquals(LuXiXianLoginActivity.class, Class.forName(AppConfig.loginActivityClassName));
	}

	@Test
	public void splashStartsTheHomeScreen() {
		LogoLuXiXianActivity splash = Robolectric.setupActivity(LogoLuXiXianActivity.class);
		assertNull(next());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void firstRunStoresTheSchoolOnce() {
		Context context = RuntimeEnvironment.getApplication();
		Robolectric.setupActivity(LogoLuXiXianActivity.class);
		assertEquals("http://library.example/images/logos/schools/7079/logo_phmbl.png",
				SchoolDao.getInstance(context).getSchool(7079).getLogoUrl());
		assertEquals("library.example", AreaDao.getInstance(context).getArea(7079).getMainDomain());
		SchoolDao.getInstance(context).addSchool(new SchoolInfo(7079, "", "http://x/", "", "", 7079, 7079, "", "", "", "", 0));
		Robolectric.setupActivity(LogoLuXiXianActivity.class);
		assertEquals("http://x/", SchoolDao.getInstance(context).getSchool(7079).getLogoUrl());
	}
}
