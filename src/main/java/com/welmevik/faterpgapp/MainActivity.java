package com.welmevik.faterpgapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welmevik.faterpgapp.ui.main.SectionsPagerAdapter;
import com.welmevik.faterpgapp.util.ContextUtil;

/**
 * The start: a toolbar, the Dice and Character tabs, and the pager that shows their pages.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Character reads its string arrays through this context.
        ContextUtil.getInstance().setContext(getApplicationContext());

        // TabLayout turns its TabItems into tabs, so ActivityMainBinding.bind can't find them:
        // the views are looked up by id instead.
        setContentView(R.layout.activity_main);
        TabLayout tabs = findViewById(R.id.tabs);
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        // The adapter is set before the mediator attaches, because attach fails on a pager that
        // has no adapter.
        viewPager.setAdapter(new SectionsPagerAdapter(this));

        // Choosing a tab shows its page, and swiping to a page selects its tab.
        new TabLayoutMediator(tabs, viewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.tab_dice : R.string.tab_character)).attach();
    }
}
