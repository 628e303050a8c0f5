/*
 * Presents a searchable list of countries for picking a dial code, with the current country's name
 * and flag shown above it from the "name" and "country_code" extras. init loads every entry from a
 * raw JSON resource into mList and hands it to CountryCodeAdapter. Each keystroke in the search
 * box runs filterCountries, which refills filteredList with case-insensitive name matches for the
 * adapter. A tap comes back through onCountryCodeClick, which returns the chosen CountryCode under
 * "country_code" with RESULT_OK; the back arrow finishes with no result.
 */
package com.rc.sameherescale.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blongho.country_data.World
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.adapter.CountryCodeAdapter
import com.rc.sameherescale.databinding.ActivityCountryCodeBinding
import com.rc.sameherescale.interfaces.IDialCodeListener
import com.rc.sameherescale.model.CountryCode
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

class CountryCodeActivity : BaseActivity(), IDialCodeListener, TextWatcher, View.OnClickListener {

    /**
     * Full unfiltered list, loaded once in init; filtering always starts from it, so deleting
     * search text brings entries back.
     */
    private var mList: List<CountryCode> = ArrayList()
    private var filteredList: MutableList<CountryCode> = ArrayList()
    private lateinit var mAdapter: CountryCodeAdapter
    private lateinit var mBinding: ActivityCountryCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_country_code)
        init()
    }

    private fun init() {
        val rvCountry = mBinding.countryRv

        val name = intent.getStringExtra("name")
        // The extra must be present, or the non-null assertion throws; it is lowercased before the
        // flag lookup.
        val countryCode = intent.getStringExtra("country_code")!!.lowercase(Locale.getDefault())

        mBinding.tvSelectedCountry.text = name
        val flagRes = World.getFlagOf(countryCode)
        mBinding.imageFlag.setImageResource(flagRes)

        mBinding.edtSearch.addTextChangedListener(this)
        rvCountry.layoutManager = LinearLayoutManager(this)

        mList = getCountryCode()
        mAdapter = CountryCodeAdapter(this, mList)
        rvCountry.adapter = mAdapter
        rvCountry.setIndexTextSize(12)
        rvCountry.setIndexBarTransparentValue(0.0f)
        rvCountry.setIndexBarTextColor(R.color.white)
        rvCountry.setIndexBarStrokeWidth(0)
        rvCountry.setIndexBarStrokeVisibility(false)
        rvCountry.setTypeface(ResourcesCompat.getFont(this, R.font.raleway_regular))
        mBinding.imgBack.setOnClickListener(this)

    }

    private fun getCountryCode(): List<CountryCode> {
        val countries: MutableList<CountryCode> = ArrayList()
        var name: String
        var code: String
        var dialCode: String
        try {
            // Each array element must have "name", "code" and "dial_code" strings. A malformed
            // element or unreadable file is logged and the loop stops, so the result holds only
            // the entries parsed before the failure, or none.
            val objArray = JSONArray(readJSONDataFromFile())

            for (i in 0 until objArray.length()) {
                val obj = objArray.getJSONObject(i)
                name = obj.getString("name")
                code = obj.getString("code")
                dialCode = obj.getString("dial_code")
                countries.add(CountryCode(dialCode, code, name))
            }


        } catch (e: JSONException) {
            Log.d("getcountrycode", "addItemsFromJSON: ", e)
        } catch (e: IOException) {
            Log.d("getcountrycode", "addItemsFromJSON: ", e)
        }
        return countries
    }

    @Throws(IOException::class)
    private fun readJSONDataFromFile(): String {
        var inputStream: InputStream? = null
        val builder = StringBuilder()
        try {
            var jsonString: String?
            inputStream = resources.openRawResource(R.raw.country_code)
            val bufferedReader = BufferedReader(
                InputStreamReader(inputStream, "UTF-8")
            )
            // Lines are appended without their line breaks; JSON treats the breaks between tokens
            // as whitespace, so the joined text parses the same.
            while (bufferedReader.readLine().also { jsonString = it } != null) {
                builder.append(jsonString)
            }
        } finally {
            // Closed in finally so the stream is released even when reading throws; the
            // IOException still reaches getCountryCode.
            inputStream?.close()
        }
        return String(builder)
    }

    override fun onCountryCodeClick(countryCode: CountryCode) {
        val intent = Intent()
        intent.putExtra("country_code", countryCode)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun filterCountries(query: CharSequence) {
        // The same list object is cleared and refilled on every call, so the adapter is handed the
        // same instance each time.
        filteredList.clear()
        val lowerQuery = query.toString().lowercase(Locale.getDefault())
        for (country in mList) {
            val name = country.name.lowercase(Locale.getDefault())

            // Matches anywhere in the name. For example, typing "Ma" becomes "ma" and keeps any
            // name containing "ma", not only those starting with it. An empty query keeps every
            // country.
            if (name.contains(lowerQuery)) {
                filteredList.add(country)
            }
        }
        mAdapter.updateList(filteredList)
    }

    override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
        filterCountries(charSeq!!)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> {
                finish()
            }
        }
    }
}
