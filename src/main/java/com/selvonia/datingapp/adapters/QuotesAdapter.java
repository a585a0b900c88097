/*
 * Lists quotes with data binding, showing each quote's content in a row. A tap on a row passes the
 * quote and the row's container view to an optional listener. A null quote list is treated as
 * empty.
 */
package com.selvonia.datingapp.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ItemQuoteRecommendationBinding;
import com.selvonia.datingapp.network.model.texts.Quote;

import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.BindingHolder> {

	private List<Quote> quotes;
	private QuoteSelectedListener quoteSelectedListener;

	public QuotesAdapter(List<Quote> quotes, QuoteSelectedListener quoteSelectedListener) {
		this.quotes = quotes;
		this.quoteSelectedListener = quoteSelectedListener;
	}

	@Override
	public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_recommendation, parent, false);
		return new BindingHolder(view);
	}

	@Override
	public void onBindViewHolder(BindingHolder holder, int position) {
		final ItemQuoteRecommendationBinding quoteBinding = holder.getBinding();

		final Quote quote = quotes.get(position);
		quoteBinding.tvText.setText(quote.getContent());

		quoteBinding.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener may be null; in that case, taps do nothing.
				if (quoteSelectedListener != null) {
					quoteSelectedListener.onQuoteSelected(quote, quoteBinding.container);
				}
			}
		});
		// Applies the pending binding changes now rather than on the next frame, so the row is
		// measured with this quote's text.
		holder.getBinding().executePendingBindings();
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows, so onBindViewHolder is never called and quotes.get cannot
		// run on null.
		return quotes == null ? 0 : quotes.size();
	}

	public static class BindingHolder extends RecyclerView.ViewHolder {
		private ItemQuoteRecommendationBinding binding;

		public BindingHolder(View itemView) {
			super(itemView);
			// Attaches a binding to the row view that onCreateViewHolder has already inflated.
			binding = DataBindingUtil.bind(itemView);
		}

		public ItemQuoteRecommendationBinding getBinding() {
			return binding;
		}
	}

	public interface QuoteSelectedListener {
		void onQuoteSelected(Quote quote, View container);
	}
}
