/*
 * Shows one News item passed as a Serializable under "news_obj": its title, description, time and
 * an image loaded by Picasso, plus a banner placed through AppUtils.loadAdBanner.
 */
package com.britelio.enjoy_live.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;
import com.britelio.enjoy_live.model.News;

public class NewsDetailsActivity extends Activity {

    News newsItem;

    public void onClickBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_news_description);
        TextView txtTitle = (TextView) findViewById(R.id.title);
        TextView txtDescription = (TextView) findViewById(R.id.description);
        TextView txtTime = (TextView) findViewById(R.id.news_time);
        ImageView img = (ImageView) findViewById(R.id.img);
        // Expects a News item under "news_obj"; the fields below are read from it directly.
        newsItem = (News) getIntent().getSerializableExtra("news_obj");
        txtTitle.setText(newsItem.getTitle());
        txtDescription.setText(newsItem.getDescription());
        txtTime.setText(newsItem.getTime());

        // Any exception while building the image request is swallowed, so the text stays shown and
        // only the image is missing.
        try {
            // The image is cropped to fill a 200 by 150 box converted through AppUtils.dpToPx, and
            // onlyScaleDown means it is never enlarged when smaller. It appears with no
            // placeholder or fade, and into gets no callback.
            Picasso.with(this).load(newsItem.getImageUrl()).noPlaceholder().noFade()
                    .resize(AppUtils.dpToPx(this, 200), AppUtils.dpToPx(this, 150))
                    .centerCrop().onlyScaleDown().into(img, null);
        } catch (Exception e) {

        }


        AppUtils.loadAdBanner(this, (LinearLayout) findViewById(R.id.layout_addview));
    }
}
