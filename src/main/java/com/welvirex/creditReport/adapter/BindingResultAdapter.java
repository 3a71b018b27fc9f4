/*
 * Binds one tender-notice row per item. Each row gets its title with the first keyword match in
 * red, a colored type label chosen by tender type, a read state, district and date, and a favorite
 * toggle. Row taps and favorite taps go to the public listener field, which setOnItemClickListener
 * sets. SingleTypeAdapter supplies the layout and calls bindItem from its delegate on every bind.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.SubPushListRespBean;

import java.util.List;

public class BindingResultAdapter extends SingleTypeAdapter<SubPushListRespBean.SubPushItem>
{
	/**
	 * Search term whose first occurrence in each title is drawn in red; it is set once in the
	 * constructor.
	 */
	private String			keyword;
	public ItemActionListener	listener;

	public BindingResultAdapter(Context context, List<SubPushListRespBean.SubPushItem> data, String keyword)
	{
		super(context, R.layout.item_bindding_result, data);
		this.context = context;
		this.keyword = keyword;
	}

	@Override
	protected void bindItem(CommonViewHolder holder, final SubPushListRespBean.SubPushItem item, final int position)
	{

		TextView tvTypeLable = holder.findView(R.id.tv_type);
		TextView tvNewsTitle = holder.findView(R.id.tv_title);
		// Only the first match is colored, because indexOf returns the earliest index. For title
		// "城市道路采购" and keyword "道路", startIndex is 2 and the red span covers characters 2 to 4,
		// end exclusive.
		if (item.getTitle().contains(keyword)) {
			int startIndex = item.getTitle().indexOf(keyword);
			SpannableString builder = new SpannableString(item.getTitle());
			ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
			builder.setSpan(redSpan, startIndex, startIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvNewsTitle.setText(builder);
		}
		else {
			tvNewsTitle.setText(item.getTitle());
		}

		// Tender type codes "1" to "4" each get their own label text, text color and background.
		// Any other value, including null, falls through to the "其它公告" label.
		if ("1".equals(item.getTenderType())) { // 采购公告
			tvTypeLable.setText("采购公告");
			tvTypeLable.setTextColor(0xff3acd64);
			tvTypeLable.setBackgroundResource(R.drawable.shape_bindding_type3_bg);
		}
		else if ("2".equals(item.getTenderType())) { // 结果公告
			tvTypeLable.setText("结果公告");
			tvTypeLable.setTextColor(0xffff716f);
			tvTypeLable.setBackgroundResource(R.drawable.shape_bindding_type4_bg);
		}
		else if ("3".equals(item.getTenderType())) { // 变更公告
			tvTypeLable.setText("变更公告");
			tvTypeLable.setTextColor(0xff37c5fe);
			tvTypeLable.setBackgroundResource(R.drawable.shape_bindding_type1_bg);
		}
		else if ("4".equals(item.getTenderType())) { // 寻源/征集公告
			tvTypeLable.setText("寻源/征集公告");
			tvTypeLable.setTextColor(0xffffb443);
			tvTypeLable.setBackgroundResource(R.drawable.shape_bindding_type2_bg);
		}
		else { // 其它
			tvTypeLable.setText("其它公告");
			tvTypeLable.setTextColor(0xff329afb);
			tvTypeLable.setBackgroundResource(R.drawable.shape_bindding_type5_bg);
		}

		TextView tvIsRead = holder.findView(R.id.tv_is_read);
		// The title color is set after the span, and the red ForegroundColorSpan still wins inside
		// the highlighted range.
		if (item.getQueryStatus().equals("0")) {
			tvIsRead.setVisibility(View.VISIBLE);
			// 未读消息字体为黑色
			tvNewsTitle.setTextColor(0xff0f1227);
		}
		else {
			tvIsRead.setVisibility(View.GONE);
			// 已读字体为灰色
			tvNewsTitle.setTextColor(0xffafafaf);
		}

		holder.setText(R.id.tv_location, item.getDistrict());
		holder.setText(R.id.tv_time, item.getPubdate());
		RelativeLayout layout = holder.findView(R.id.linear_bindding);
		// Listeners are reattached on every bind, so the captured item and position always match
		// the row a recycled holder now shows.
		layout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null) {
					listener.onItemClick(item, position);
				}
			}
		});

		ImageView imgFavorite = holder.findView(R.id.img_favorite);
		// The image adds a favorite (true) and the favorited text removes it (false). Only one of
		// the two is visible, and the choice is made below from getIsFavorite.
		imgFavorite.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null) {
					// 添加收藏
					listener.onFavoriteClick(item, position, true);
				}
			}
		});

		TextView tvFavorited = holder.findView(R.id.tv_favorited);
		tvFavorited.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null) {
					// 取消收藏
					listener.onFavoriteClick(item, position, false);
				}
			}
		});

		if (TextUtils.isEmpty("" + item.getIsFavorite())) { // 显示收藏按钮
			imgFavorite.setVisibility(View.VISIBLE);
			tvFavorited.setVisibility(View.GONE);
		}
		else {
			// A value of 0 shows the add button and a value of 1 shows the favorited text.
			switch (item.getIsFavorite()) {
				case 0:
					imgFavorite.setVisibility(View.VISIBLE);
					tvFavorited.setVisibility(View.GONE);
					break;
				case 1:
					imgFavorite.setVisibility(View.GONE);
					tvFavorited.setVisibility(View.VISIBLE);
					break;
			}
		}
	}

	public ItemActionListener getListener()
	{
		return listener;
	}

	public void setOnItemClickListener(ItemActionListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Callbacks for row taps and favorite toggles; isFavorite is true when adding and false when
	 * removing.
	 */
	public interface ItemActionListener {
		void onItemClick(SubPushListRespBean.SubPushItem item, int position);

		void onFavoriteClick(SubPushListRespBean.SubPushItem item, int position, boolean isFavorite);
	}

}
