/*
 * Hosts the app's fragment screens in one container and gives them a shared DataRepository.
 * onCreate stores the activity in the companion's instance and builds the repository, so fragments
 * reach both through BaseActivity.instance. Screens are switched with showFragment.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selmebex.makerpro.R
import data.DataRepository

/** The host of the app's fragment screens; they reach it through [instance]. */
open class BaseActivity : AppCompatActivity() {
    lateinit var dataRepository: DataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so fragments recreated during that call can already find the
        // activity and its repository.
        instance = this
        dataRepository = DataRepository(applicationContext)
        super.onCreate(savedInstanceState)
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        // replace removes whatever fragment mainContainer holds. When addToBackStack is true, the
        // step is recorded so Back brings the previous fragment back.
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.mainContainer, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    companion object {
        @JvmStatic
        var instance: BaseActivity? = null
    }
}
