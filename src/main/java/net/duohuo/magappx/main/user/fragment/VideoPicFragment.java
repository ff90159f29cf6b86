/*
 * Shows one media item. The picture URI always loads, and a non-empty video argument adds a video
 * view and a progress ring. Once the player is prepared, both the ring and the picture hide, so
 * the picture stands in until playback starts. newInstance stores both values as fragment
 * arguments. frescoViewClick finishes the hosting activity.
 */
package net.duohuo.magappx.main.user.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PhotoDraweeView;
import net.duohuo.magappx.video.videoplay.view.CircleProgressbarView;
import net.duohuo.magappx.video.videoplay.view.MyVideoView;

/**
 * One page of a media viewer: the picture of argument "pic", or the video of argument "video"
 * (with a ring until it plays). A tap closes the viewer.
 */
public class VideoPicFragment extends Fragment {
    @BindView(R.id.videoView)
    MyVideoView videoView;
    @BindView(R.id.frescoView)
    PhotoDraweeView frescoImageView;
    @BindView(R.id.circleProgress)
    CircleProgressbarView progressbarView;

    /**
     * Both values go into the arguments bundle, which Android restores when it re-creates the
     * fragment; constructor parameters would not survive that.
     */
    public static VideoPicFragment newInstance(String pic, String video) {
        VideoPicFragment fragment = new VideoPicFragment();
        Bundle args = new Bundle();
        args.putString("pic", pic);
        args.putString("video", video);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_pic, container, false);
        ButterKnife.bind(this, view);
        // Missing arguments give null for both values, which leaves the picture empty and the
        // video branch off.
        String pic = getArguments() == null ? null : getArguments().getString("pic");
        String video = getArguments() == null ? null : getArguments().getString("video");
        // The picture is set before the video check so it shows while the video prepares.
        frescoImageView.setImageURI(pic);
        // Null and empty strings both count as no video.
        boolean isVideo = !TextUtils.isEmpty(video);
        videoView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        progressbarView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressbarView.setVisibility(View.GONE);
                    frescoImageView.setVisibility(View.GONE);
                }
            });
            videoView.setVideoURI(Uri.parse(video));
            videoView.start();
        }
        return view;
    }

    public void frescoViewClick() {
        // Closes the whole hosting activity, not only this page.
        getActivity().finish();
    }
}
