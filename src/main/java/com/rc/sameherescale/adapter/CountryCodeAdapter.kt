/*
 * Shows country entries through data binding, and updateList swaps the whole list. Each bind sets
 * the row's countryCode variable and runs the pending bindings at once, so a reused holder shows
 * its new country before it is drawn rather than on a later frame. The click handler captures the
 * entry bound at that time and passes it to the listener.
 */
package com.rc.sameherescale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemCountryCodeBinding
import com.rc.sameherescale.interfaces.IDialCodeListener
import com.rc.sameherescale.model.CountryCode

/**
 * One row per country, with its flag and name; a tap hands the entry to the listener.
 */
class CountryCodeAdapter(
    private val listener: IDialCodeListener,
    private var countries: List<CountryCode>
) : RecyclerView.Adapter<CountryCodeAdapter.CountryViewHolder>() {

    class CountryViewHolder(val binding: ItemCountryCodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding: ItemCountryCodeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_country_code, parent, false
        )
        return CountryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val countryCode = countries[position]
        holder.binding.countryCode = countryCode
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            listener.onCountryCodeClick(countryCode)
        }
    }

    /**
     * Keeps the caller's list, which the search clears and refills before each call.
     */
    fun updateList(countries: MutableList<CountryCode>) {
        this.countries = countries
        // Every row is redrawn because the new list can differ in both length and order.
        notifyDataSetChanged()
    }
}
