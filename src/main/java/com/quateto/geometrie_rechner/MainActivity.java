/*
 * Main screen of the geometry calculator. onCreate runs a guarded one-time setup on the shared kk2
 * instance, then appends a view built from h to the adlay container and links a ViewPager of
 * SeiteFragment pages to the TabLayout. The menu it inflates opens a privacy screen or shares a
 * store link. The static clickCount lives here, but RechnerActivity reads and changes it, so its
 * value carries across calculator screens for the life of the process.
 */
package com.quateto.geometrie_rechner;

import a.s.t;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import b.c.b.a.a.f;
import b.c.b.a.a.h;
import b.c.b.a.a.w.c_2;
import b.c.b.a.e.a.fl2;
import b.c.b.a.e.a.jk2;
import b.c.b.a.e.a.kk2;
import b.c.b.a.e.a.lk2;
import b.c.b.a.e.a.mk2;
import b.c.b.a.e.a.pa;
import b.c.b.a.e.a.s;
import b.c.b.a.e.a.ua;
import b.c.b.a.e.a.xm;
import b.c.b.a.e.a.yh2;

import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity{

    // Calculations done since the last interstitial ad
    public static int clickCount=0;
    /**
     * Gives one page per entry of SeiteFragment.SEITEN. getPageTitle indexes TITEL with the same
     * position, so TITEL needs at least as many entries as SEITEN, or a title lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm,int i) {
            super(fm,i);
        }

        @Override
        public int getCount() {
            return SeiteFragment.SEITEN.length;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built from the position; FragmentPagerAdapter calls this only when
            // it holds no fragment for that page yet.
            return SeiteFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return SeiteFragment.TITEL[position];
        }
    }
@SuppressWarnings("deprecation")
@Override
public void onCreate(Bundle savedInstanceState){

    super.onCreate (savedInstanceState);
    setContentView(R.layout.activity_main);


    // A listener with no overrides, handed both to the a_2 wrapper and to mk2 below.
    c_2 mInitializationListener = new c_2() {
    };

    // Initialise the mobile ads SDK once per process
    kk2 adsSettings = kk2.c();
    // The lock on a_5 together with the flag c keeps this block from running twice. c is set only
    // after pa.b.b and adsSettings.b return, so a RemoteException thrown before that leaves c
    // false and a later onCreate runs the block again.
    synchronized (adsSettings.a_5) {
        if (!adsSettings.c) {
            try {
                if (pa.b == null) {
                    pa.b = new pa();
                }
                pa.b.b(this, null);
                adsSettings.b(this);
                adsSettings.c = true;
                adsSettings.b_4.S1(adsSettings.new a_2(mInitializationListener, null));
                adsSettings.b_4.c2(new ua());
                adsSettings.b_4.H0();
                adsSettings.b_4.f7(null, new b.c.b.a.c.b_2<>(new jk2(adsSettings, this)));
                // The configuration is sent only when e.a or e.b differs from -1; a
                // RemoteException here is logged and the later steps still run.
                if (adsSettings.e.a != -1 || adsSettings.e.b != -1) {
                    try {
                        adsSettings.b_4.N6(new fl2(adsSettings.e));
                    } catch (RemoteException ex) {
                        t.U3("Unable to set request configuration parcel.", ex);
                    }
                }
                s.a(this);
                // When the s.v2 check on yh2.j.f fails and a() does not end in "0", a message is
                // logged, f is replaced by an lk2, and mk2 is posted to xm.b_4 with the listener.
                if (!yh2.j.f.a(s.v2) && !adsSettings.a().endsWith("0")) {
                    t.t4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                    adsSettings.f = new lk2(adsSettings);
                    xm.b_4.post(new mk2(adsSettings, mInitializationListener));
                }
            } catch (RemoteException ex) {
                t.a4("MobileAdsSettingManager initialization failed", ex);
            }
        }
    }

    // Size and unit id are set on the view before a(adRequest) is called, and only then is the
    // view appended to adlay.
    h mAdView = new h(this);
    mAdView.setAdSize(f.f);
    mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
    b.c.b.a.a.e adRequest = new b.c.b.a.a.e.a_2().a();
    mAdView.a(adRequest);
    LinearLayout ll = findViewById(R.id.adlay);
   ll.addView(mAdView);

    TabLayout tabLayout = findViewById(R.id.tabs);
    ViewPager viewPager = findViewById(R.id.pager);
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the fragment of the visible page is resumed;
    // the others stay at STARTED.
    viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
    // Creates one tab per page, labelled by getPageTitle, and keeps tab selection and swiping in
    // step.
    tabLayout.setupWithViewPager(viewPager);


}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                return super.onOptionsItemSelected(item);


            case R.id.item1:

                Intent intent = new Intent(getApplicationContext(), Privacy.class);
                startActivity(intent);
                return true;

            // Sends the store link as plain text through a system chooser.
            case R.id.share:
                String url_payment = "https://play.google.com/store/apps/details?id=com.quateto.geometrie_rechner";
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);

                sendIntent.setType("text/plain");

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                sendIntent.putExtra(Intent.EXTRA_TEXT, url_payment);

                startActivity(Intent.createChooser(sendIntent, "jMath-Geometrie-Rechner"));

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    }
