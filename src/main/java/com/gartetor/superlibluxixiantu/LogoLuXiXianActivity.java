/*
 * Launch screen that makes sure this app's fixed school and area records exist in the local
 * database before moving on to MainActivity. initData checks both using the ids in string
 * resources. If either is missing, saveSchoolInfo writes both records, built from resource values
 * and the domain fields below. getNextIntent names the activity that opens afterward.
 */
package com.gartetor.superlibluxixiantu;

import android.content.Intent;
import android.os.Bundle;

import com.gartetor.school.dao.AreaDao;
import com.gartetor.school.dao.SchoolDao;
import com.gartetor.school.document.AreaInfo;
import com.gartetor.school.document.SchoolInfo;
import com.gartetor.ui.BaseLogoActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 用于加载启动页面
 */

public class LogoLuXiXianActivity extends BaseLogoActivity {
	private String logoPath="/images/logos/schools/7079/logo_phmbl.png";
	private String schoolAddress="";
	private String schoolShortName="";
	private String mainDomain = "library.example";
	private String bookDomain="volumes.library.example";
	private String engDomain="english.library.example";
	private String journalDomain="journals.library.example";
	private String newspaperDomain="press.library.example";
	private String qwDomain = "fulltext.library.example";
	private String mcDomain = "messages.library.example";
	private SchoolDao schoolDao;
	private AreaDao areaDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initData() {
		schoolDao=SchoolDao.getInstance(getApplicationContext());
		areaDao=AreaDao.getInstance(getApplicationContext());
		// The ids are string resources parsed as ints, so a non-numeric value throws
		// NumberFormatException here. If either record is missing, both are written again.
		if(!schoolDao.hasSchool(Integer.parseInt(getResources().getString(R.string.schoolId)))
			||!areaDao.hasArea(Integer.parseInt(getResources().getString(R.string.areaId)))) {
			saveSchoolInfo();
		}
	}

	/**
	 * 保存学校信息
	 */
	private void saveSchoolInfo() {
		String longName=null;
		try {
			// schoolShortName is URL-encoded and passed as the long-name argument; UTF-8 is always
			// supported, so the null fallback is not reached in practice.
			longName = URLEncoder.encode(schoolShortName,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		SchoolInfo s=new SchoolInfo(Integer.parseInt(getResources().getString(R.string.schoolId)),
				getResources().getString(R.string.schoolName),"http://"+mainDomain+logoPath,schoolAddress,
				longName,Integer.parseInt(getResources().getString(R.string.areaId)),Integer.parseInt(getResources().getString(R.string.universityId)),
				"","","","",0);
		schoolDao.addSchool(s);
		// The area record uses the same areaId resource that the school record refers to, along
		// with every service domain field.
		AreaInfo a=new AreaInfo(Integer.parseInt(getResources().getString(R.string.areaId)),
				logoPath, getResources().getString(R.string.areaName),mainDomain,
				bookDomain,engDomain,journalDomain,newspaperDomain,qwDomain,mcDomain);
		areaDao.addArea(a);
	}

	@Override
	protected Intent getNextIntent() {
		
		return new Intent(this,MainActivity.class);
	}

}
