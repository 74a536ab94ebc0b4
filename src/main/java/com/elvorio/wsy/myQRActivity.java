/*
 * Screen showing the signed-in user's name, portrait and two square QR images. onCreate inflates
 * the layout, then initView sizes both QR views and shows the llWeixin row only when the user has
 * a valid Weixin value, and initData fills the views through the base activity's
 * showImageByLoader. The back button finishes the activity.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {
    RoundedImageView iv_photo;
    TextView tvName;
    ImageView ivQR1, ivQR2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);

        // initView must run first because initData uses the views it looks up.
        initView();
        initData();
    }

    void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的二维码");
        // Only btnBack is registered; clicks reach onClick below.
        findViewById(R.id.btnBack).setOnClickListener(this);
        iv_photo = (RoundedImageView) findViewById(R.id.iv_photo);
        tvName = (TextView) findViewById(R.id.tvName);


        ivQR1 = (ImageView) findViewById(R.id.ivQR1);
        ivQR2 = (ImageView) findViewById(R.id.ivQR2);
        // Each QR image gets half of the screen width left after a 40dp allowance, e.g. 1080px at
        // 3x density: (1080 - 120) / 2 = 480px square.
        int width = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext, 40))/2;

        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) ivQR1.getLayoutParams();
        // The size is applied only if the view already has params, and the cast requires them to
        // be LinearLayout params.
        if(lp1!=null){
            lp1.width = width;
            lp1.height = width ;
            ivQR1.setLayoutParams(lp1);
        }
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) ivQR2.getLayoutParams();
        if(lp2!=null){
            lp2.width = width;
            lp2.height = width ;
            ivQR2.setLayoutParams(lp2);
        }

        if(MyUtil.isValid(myglobal.user.getWeixin()))
            findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
        else findViewById(R.id.llWeixin).setVisibility(View.GONE);
    }

    void initData() {
        tvName.setText(myglobal.user.getUserName());

        // The portrait request uses the portrait dimension for both width and height.
        showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(), 0, true, (int)getResources().getDimension(R.dimen.potraitSize),
                (int)getResources().getDimension(R.dimen.potraitSize)), iv_photo, optionsPortrait, 0);

        // The first QR loads only under the same Weixin check that sets the row's visibility in
        // initView.
        if(MyUtil.isValid(myglobal.user.getWeixin())){
            showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);
        }

        // The second QR comes from the QR endpoint with a fixed platformId and kind 0 for the
        // user's index.
        showImageByLoader("http://app.chat-server.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=0&idx="
                + myglobal.user.getUserIdx(), ivQR2, optionsBanner, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;

            default:
                break;
        }
    }
}
