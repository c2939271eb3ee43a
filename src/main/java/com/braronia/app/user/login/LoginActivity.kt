package com.braronia.app.user.login

import com.braronia.app.main.MainActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import com.braronia.app.R
import android.widget.Toast
import app.data.LoadStateHolder
import app.data.ViewBindings
import app.tickets.checkout.FunctionObserver
import logging.AppLogger
import app.util2.isNonEmpty

class LoginActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
        /** The constant the compiled StepOneClickListener reads before it opens the sign-in. */
        const val INITIAL_STATE = 0
        /** The same, as the ticket checkout's compiled click listener reads it. */
        const val DEFAULT_INDEX = 0
        /** The same, as the cart page's compiled LazyProviderFactory reads it before it opens the sign-in. */
        const val REQUEST_CODE = 0
        /** The same, as ProviderThunk kind 2 reads it. */
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: LoadStateHolder

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_login, null, false)

        // Id of the child view being looked up, reported if it is missing
        var id = R.id.params
        val params = ViewBindings.findChildViewById(R.id.params, view) as FragmentContainerView?
        if (params != null) {
            id = R.id.sink
            val toolbar = ViewBindings.findChildViewById(R.id.sink, view) as Toolbar?
            if (toolbar != null) {
                binding = LoadStateHolder(
                    view as LinearLayout, 3, // the shared binding class's kind for this layout is not in the sources: 3 is free
                    params,
                    toolbar
                )

                setContentView(binding.listeners as LinearLayout)

                setSupportActionBar(binding.source as Toolbar)

                (binding.source as Toolbar).navigationIcon = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.arrow_back)
                // supportActionBar?.m() // an obfuscated ActionBar call with no arguments: which one is not in the sources

                (binding.source as Toolbar).setNavigationOnClickListener {
                    onBackPressed()
                }

                val fragment = supportFragmentManager
                    .findFragmentById(R.id.params) as NavHostFragment
                navController = fragment.navController

                AppLogger.logger.d("is request result ${intent.extras?.getBoolean("extra_request_result") == true}")

                val destination = when (intent?.action) {
                    "action_login" -> R.id.loginFragment
                    "action_sign_up" -> R.id.registerFragment
                    else -> R.id.loginFragment
                }

                val graph = navController.navInflater.inflate(R.navigation.signin)

                graph.setStartDestination(destination)

                val bundle = Bundle().apply {
                    putBoolean(
                        "disable_signup",
                        intent.extras?.getBoolean("extra_disable_signup") ?: false
                    )
                }

                navController.setGraph(graph, bundle)

                // getViewModel().loginResult.observe(this, FunctionObserver { result -> // loginResult: no view model in the sources has it or sets it
                //     setResult(result.resultCode, result.result)
                //     finish()
                // })

                viewModel.navigationEvent.observe(this, FunctionObserver<Any?> { value ->
                    if (value == 1) {
                        openMainOrReturn()
                    }
                    else finish()
                })
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getContentView(): View {
        return binding.listeners as LinearLayout
    }

    override fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    fun openMainOrReturn() {
        val isRequestResult = intent.extras?.getBoolean("extra_request_result") == true

        if (isRequestResult) {
            setResult(RESULT_OK)
            finish()
        } else {
            val i = Intent(this, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
        }
    }

    fun setToolbarTitle(title: String?) {
        AppLogger.logger.d("setToolbarTitle title: $title")
        if(title.isNonEmpty()) (binding.source as Toolbar).title = title
        else (binding.source as Toolbar).title = ""
    }
}
