package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeScreenViews {
    public HomeScreenViews(SwipeRefreshLayout row, Button topCard, ConstraintLayout innerLayout, ImageView avatarImage, androidx.appcompat.widget.A_2 statusLabel, ConstraintLayout loaderLayout, LinearLayout detailCard, ShimmerFeedBinding nestedLayout, ShimmerListBinding insightCard, ShimmerListBinding insightCard2, ShimmerListBinding skeletonSlot, app.data.DataHolderViews contentFrame, DetailScreenViews contentSlot, ShimmerListBinding skeletonCards, ShimmerFeedBinding metricCard, ShimmerFeedBinding settingsCard, RecyclerView changeLines, SwipeRefreshLayout secondCard, TextView statusText) {
      this.refreshLayout = row;
      this.retryButton = topCard;
      this.headerLayout = innerLayout;
      this.avatarImage = avatarImage;
      this.toolbar = statusLabel;
      this.contentLayout = loaderLayout;
      this.bottomBar = detailCard;
      this.topCard = nestedLayout;
      this.firstCard = insightCard;
      this.secondCard = insightCard2;
      this.thirdCard = skeletonSlot;
      this.dataHolder = contentFrame;
      this.detailViews = contentSlot;
      this.fourthCard = skeletonCards;
      this.sideCard = metricCard;
      this.bottomCard = settingsCard;
      this.itemList = changeLines;
      this.swipeLayout = secondCard;
      this.statusText = statusText;
    }

    public final SwipeRefreshLayout refreshLayout;

    public final Button retryButton;

    public final ConstraintLayout headerLayout;

    public final ImageView avatarImage;

    public final androidx.appcompat.widget.A_2 toolbar;

    public final ConstraintLayout contentLayout;

    public final LinearLayout bottomBar;

    public final ShimmerFeedBinding topCard;

    public final ShimmerListBinding firstCard;

    public final ShimmerListBinding secondCard;

    public final ShimmerListBinding thirdCard;

    public final app.data.DataHolderViews dataHolder;

    public final DetailScreenViews detailViews;

    public final ShimmerListBinding fourthCard;

    public final ShimmerFeedBinding sideCard;

    public final ShimmerFeedBinding bottomCard;

    public final RecyclerView itemList;

    public final SwipeRefreshLayout swipeLayout;

    public final TextView statusText;
  }
