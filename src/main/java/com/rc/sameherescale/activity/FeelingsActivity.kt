/*
 * Lets the user record a mood's feelings, exercises and health challenges, or edit an existing
 * entry, then sends them through ShareFeelingViewModel as a new share or as an update. The three
 * picker screens pass their selections back through shared lists on Constants rather than through
 * result Intents. So onCreate clears those lists, and setupUI refills them when an existing
 * FeelingCell is being edited. On save each list is flattened into newline-separated text, and
 * setupUI parses that same text back into objects, so the two formats must stay in step. Observers
 * on the view model show toasts and close the screen after a successful save or update.
 */
package com.rc.sameherescale.activity

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.exercise.SelectExerciseActivity
import com.rc.sameherescale.databinding.ActivityFeelingsBinding
import com.rc.sameherescale.model.ChooseFeeling
import com.rc.sameherescale.model.Exercise
import com.rc.sameherescale.model.FeelingCell
import com.rc.sameherescale.model.HealthChallenges
import com.rc.sameherescale.model.ShareFeeling
import com.rc.sameherescale.model.UpdateFeeling
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.viewmodels.ShareFeelingViewModel
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The views registered with this in init are all dispatched by id in onClick; the detail text
 * field has its own separate listener.
 */
class FeelingsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFeelingsBinding
    /**
     * Non-null when the screen was opened with a "feeling" extra to edit an existing entry; its id
     * later decides between update and new share.
     */
    private var editFeeling: FeelingCell? = null
    /**
     * Mood type taken from the "selectedFeeling" extra, falling back to THRIVING, and sent with
     * the request on save.
     */
    private var mType = Constants.THRIVING
    private var mDetailText = ""
    private val shareFeelingViewModel: ShareFeelingViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory
            .getInstance(application)
            .create(ShareFeelingViewModel::class.java)
    }
    /**
     * Working selections that the save builds its text from; each is replaced from Constants when
     * its picker returns RESULT_OK, or parsed from editFeeling in setupUI.
     */
    private var selectedFeeling: List<ChooseFeeling> = emptyList()
    private var selectedExercise: Array<Exercise> = emptyArray()
    private var selectedBotherings: List<HealthChallenges> = emptyList()

    /**
     * Distinguish which picker is returning in onActivityResult.
     */
    companion object {
        private const val EXERCISE_REQUEST_CODE = 1
        private const val HEALTH_CHALLENGE_REQUEST_CODE = 2
        private const val FEELING_REQUEST_CODE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feelings)
        // Clears selections left over from an earlier visit. This must run before init, because
        // setupUI may refill these lists for an edit.
        Constants.selectedFeelings = emptyList()
        Constants.selectedExercise = emptyList()
        Constants.selectedHealthChallenges = emptyList()
        init()
    }

    fun init() {
        binding.toolbar.imgBack.visibility = View.VISIBLE;
        binding.btnSave.setOnClickListener(this)
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.imgGraph.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.tvSelectFeeling.setOnClickListener(this)
        binding.tvSelectionExcercise.setOnClickListener(this)
        binding.tvSelectionBothering.setOnClickListener(this)
        binding.toolbar.titleTxt.text = resources.getString(R.string.share_more)
        binding.toolbar.imgSearch.visibility = View.GONE
        binding.toolbar.imgGraph.visibility = View.GONE
        mType = intent.getStringExtra("selectedFeeling") ?: Constants.THRIVING
        editFeeling = intent.getParcelableExtra("feeling")
        editFeeling?.let {
            setupUI()
            binding.toolbar.imgGraph.visibility = View.GONE
        }
        binding.edtDetailFeelings.setOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        setUpObservers()
    }

    private fun setupUI() {
        // Without an entry to edit, nothing is changed.
        val feeling = editFeeling ?: return
        // Feelings are stored one per line. For example, "Happy\nstuck in traffic\n" yields Happy,
        // an Other entry holding "stuck in traffic", and a trailing empty line that isBlank skips.
        val feelingLines = feeling.selectedFeeling.split("\n")
        val feelingNames = resources.getStringArray(R.array.feelings)
        val chosenFeelings = ArrayList<ChooseFeeling>()
        feelingLines.forEach {
            if (!it.isBlank()) {
                // A line equal to a name in R.array.feelings becomes that feeling; any other line
                // is kept as Other free text. So Other text that matches a listed name comes back
                // as the listed feeling.
                if (it in feelingNames) {
                    chosenFeelings.add(ChooseFeeling(
                        feeling = it,
                        otherText = ""
                    ))
                } else {
                    chosenFeelings.add(ChooseFeeling(
                        feeling = "Other",
                        otherText = it
                    ))
                }
            }
        }
        selectedFeeling = chosenFeelings
        Constants.selectedFeelings = selectedFeeling
        binding.tvSelectFeeling.text = "${selectedFeeling.size} Selected"
        binding.edtDetailFeelings.setText(feeling.note)

        val exerciseLines = feeling.exercise.split("\n")
        val exerciseNames = resources.getStringArray(R.array.exercises)
        val chosenExercise = ArrayList<Exercise>()
        exerciseLines.forEach {
            // A line like "Walking, 30Min" splits into "Walking" and " 30Min". Trimming and
            // keeping the leading digits gives "30". The minutes part must start with a digit for
            // toInt to succeed. The minutes follow the last comma, so an "Other" text may hold
            // commas of its own.
            val exercise = it.split(",")
            // Lines without a comma are dropped, including the empty one after the final newline.
            if (exercise.size > 1) {
                // "Swim, lake, 20Min" gives the name "Swim, lake" and the minutes text "20".
                val exerciseName = exercise.dropLast(1).joinToString(",")
                // Entries are stored as "<name>, <minutes>Min"
                val duration = exercise.last().trim().takeWhile { c -> c.isDigit() }
                val exerciseObj = if (exerciseName in exerciseNames) {
                    Exercise(
                        name = exerciseName,
                        duration = duration.toInt()
                    )
                } else {
                    Exercise(
                        name = "Other",
                        duration = duration.toInt(),
                        otherText = exerciseName
                    )
                }
                chosenExercise.add(exerciseObj)
            }
        }
        // Kept as an array here; the list form is published to Constants at the end of setupUI.
        selectedExercise = chosenExercise.toTypedArray()
        binding.tvSelectionExcercise.text = "${selectedExercise.size} Exercise Selected"
        // Health challenges use the same one-per-line, listed-name-or-Other rule as feelings.
        val challengeLines = feeling.healthChallenge.split("\n")
        val challengeNames = resources.getStringArray(R.array.health_challenges)
        val chosenHealthChallenges = ArrayList<HealthChallenges>()
        challengeLines.forEach {
            if (!it.isBlank()) {
                if (it in challengeNames) {
                    chosenHealthChallenges.add(HealthChallenges(healthChallenge = it))
                } else {
                    chosenHealthChallenges.add(
                        HealthChallenges(
                            healthChallenge = "Other",
                            otherText = it
                        )
                    )
                }
            }
        }
        selectedBotherings = chosenHealthChallenges
        binding.tvSelectionBothering.text = "${selectedBotherings.size} Selected"
        // Publishes the parsed exercises and challenges so the pickers opened later start from
        // them; feelings were published earlier in this method.
        Constants.selectedExercise = selectedExercise.toList()
        Constants.selectedHealthChallenges = selectedBotherings
    }

    private fun setUpObservers() {
        // View model errors are shown as long toasts.
        shareFeelingViewModel.error.observe(this) {
            Toast.makeText(this@FeelingsActivity, it, Toast.LENGTH_LONG).show()
        }
        // After a new share succeeds, the current time is stored as the app start date, the graph
        // screen opens and this screen closes.
        shareFeelingViewModel.shareFeelingStatus.observe(this) {
            Toast.makeText(
                this@FeelingsActivity,
                "Your feelings have been saved, Thank you for sharing!",
                Toast.LENGTH_LONG
            ).show()
            SharedPreferenceHelper.setupAppStartDate(
                this@FeelingsActivity,
                Date().time,
            )
            startActivity(Intent(this@FeelingsActivity, FeelingsGraphActivity::class.java))
            finish()
        }
        // Only a true value shows the toast and closes the screen.
        shareFeelingViewModel.updateSuccess.observe(this) {
            if (it) {
                Toast.makeText(this, "Feeling Updated Successfully", Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnNext -> {
                // Hides the tutorial overlay and its container.
                binding.captureView.visibility = View.GONE
                binding.llTutorial.visibility = View.GONE
            }

            R.id.btnSave -> {
                mDetailText = binding.edtDetailFeelings.text.toString()
                // Each selection is flattened into newline-terminated text that setupUI can parse
                // back. Other entries write their otherText in place of the name, so Walking with
                // 30 minutes becomes "Walking, 30Min\n".
                var feelingsShared = ""
                var exerciseSelected = ""
                var challengesSelected = ""
                selectedExercise.forEach {
                    exerciseSelected = if (it.name == "Other") {
                        "$exerciseSelected${it.otherText}, ${it.duration}Min\n"
                    } else {
                        "$exerciseSelected${it.name}, ${it.duration}Min\n"
                    }
                }
                selectedFeeling.forEach {
                    feelingsShared = if (it.feeling == "Other") {
                        "$feelingsShared${it.otherText}\n"
                    } else {
                        "$feelingsShared${it.feeling}\n"
                    }
                }
                selectedBotherings.forEach {
                    challengesSelected = if (it.healthChallenge == "Other") {
                        "$challengesSelected${it.otherText}\n"
                    } else {
                        "$challengesSelected${it.healthChallenge}\n"
                    }
                }

                // An entry with an id is updated in place; otherwise, including an edited entry
                // whose id is null, a new share is created.
                if (editFeeling?.id != null) {
                    // The update sends the type lowercased with the default locale, while the new
                    // share below sends mType as received.
                    val feeling = UpdateFeeling(
                        exercise = exerciseSelected,
                        healthChallenge = challengesSelected,
                        text = feelingsShared,
                        note = mDetailText,
                        type = mType.lowercase(Locale.getDefault())
                    )
                    shareFeelingViewModel.updateFeeling(editFeeling!!.id!!, feeling)
                } else {
                    val feeling = ShareFeeling(
                        note = mDetailText,
                        type = mType,
                        text = feelingsShared,
                        exercise = exerciseSelected,
                        healthChallenge = challengesSelected
                    )
                    shareFeelingViewModel.shareFeeling(feeling)
                }
            }

            R.id.imgBack -> {
                finish()
            }

            R.id.imgGraph -> {
                startActivity(Intent(this@FeelingsActivity, FeelingsGraphActivity::class.java))
            }

            R.id.tvSelectFeeling -> {
                startActivityForResult(
                    Intent(this, ChooseFeelingActivity::class.java),
                    FEELING_REQUEST_CODE
                )
            }

            R.id.tvSelectionBothering -> {
                startActivityForResult(
                    Intent(this, SelectHealthChallengesActivity::class.java),
                    HEALTH_CHALLENGE_REQUEST_CODE
                )
            }

            R.id.tvSelectionExcercise -> {
                val intent = Intent(this, SelectExerciseActivity::class.java)
                // Publishes the current exercises in the shared field before launching;
                // onActivityResult reads that same field back on RESULT_OK.
                Constants.selectedExercise = selectedExercise.toList()
                startActivityForResult(intent, EXERCISE_REQUEST_CODE)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are read from the shared Constants lists, not from the returned Intent.
        when (requestCode) {
            EXERCISE_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    selectedExercise = Constants.selectedExercise.toTypedArray()
                    binding.tvSelectionExcercise.text = "${selectedExercise.size} Exercise Selected"
                }
            }

            HEALTH_CHALLENGE_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    selectedBotherings = Constants.selectedHealthChallenges
                    binding.tvSelectionBothering.text = "${selectedBotherings.size} Selected"
                }
            }

            FEELING_REQUEST_CODE -> {
                // Feelings additionally require a non-null result Intent before the shared list is
                // read.
                if (resultCode == RESULT_OK && data != null) {
                    selectedFeeling = Constants.selectedFeelings
                    // An empty selection restores the prompt text instead of showing "0 Selected".
                    binding.tvSelectFeeling.text = selectedFeeling.let {
                        if (it.isEmpty()) {
                            getString(R.string.what_s_been_making_you_feel_this_way)
                        } else {
                            "${selectedFeeling.size} Selected"
                        }
                    }
                }
            }

            else -> {
                // Unknown request codes are passed to the superclass.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    // Highlights the given view's screen area on the tutorial overlay
    private fun showTutorialScreen(view: View, isMiniView: Boolean, isSearch: Boolean) {
        val screenLocation = IntArray(2)
        // Gets the view's position in screen pixels, x then y.
        view.getLocationOnScreen(screenLocation)
        val scale = resources.displayMetrics.density
        // When the platform exposes a status bar height, y is moved up by it so the rect lines up
        // with the overlay. For example, a 72 px bar at density 3 gives 72 / 3 * 3 = 72, so a view
        // at y 300 maps to 228.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            screenLocation[1] = (screenLocation[1] - statusBarHeight / scale * scale).toInt()
        }
        // Mini views get setRectFSmall; for search, 10 px of padding is added to the right and
        // bottom edges. Other views use setRectF with the exact bounds.
        if (isMiniView) {
            if (isSearch) {
                binding.captureView.setRectFSmall(
                    RectF(
                        screenLocation[0].toFloat(),
                        screenLocation[1].toFloat(),
                        (screenLocation[0] + view.width + 10).toFloat(),
                        (screenLocation[1] + view.height + 10).toFloat()
                    ), scale
                )
            } else {
                binding.captureView.setRectFSmall(
                    RectF(
                        screenLocation[0].toFloat(),
                        screenLocation[1].toFloat(),
                        (screenLocation[0] + view.width).toFloat(),
                        (screenLocation[1] + view.height).toFloat()
                    ), scale
                )
            }
        } else {
            binding.captureView.setRectF(
                RectF(
                    screenLocation[0].toFloat(),
                    screenLocation[1].toFloat(),
                    (screenLocation[0] + view.width).toFloat(),
                    (screenLocation[1] + view.height).toFloat()
                ), scale
            )
        }
    }
}
