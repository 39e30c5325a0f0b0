/*
 * Sets up the process-wide application object. A static initializer installs the default
 * pull-to-refresh header and footer for every SmartRefreshLayout. onCreate stores the instance for
 * getInstance, initializes the preferences helper and the UMConfigure analytics, reads the
 * pack_info asset, and registers a key with XMain. The last two steps run inside try blocks so
 * that their failures cannot stop startup. The class also holds shared state: a static list and
 * version info, plus hot words on the instance.
 */
package com.lannolio.movie;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.lannolio.movie.bean.HotWords;
import com.lannolio.movie.bean.VersionInfo;
import com.lannolio.movie.utils.SharedPreferencesHelper;
import com.hz.yl.b.HhInfo;
import com.hz.yl.b.mian.XMain;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class App extends MultiDexApplication {

    static {
        // This block runs once, when the class loads, so it runs before any layout is inflated.
        // Every SmartRefreshLayout that sets no header of its own gets a ClassicsHeader tinted
        // with the primary color and white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建者
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    /**
     * A CopyOnWriteArrayList gives readers a snapshot while iterating and copies the array on each
     * write, so threads can share this static list.
     */
    public static List<HhInfo> hhInfos=new CopyOnWriteArrayList<>();

    /**
     * This stays null until setVersionInfo is called.
     */
    public static VersionInfo info;
    public static void setVersionInfo(VersionInfo i){
        info=i;
    }



    /**
     * Set in onCreate, so getInstance returns null before the application is created.
     */
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is assigned before the helpers below run, so any code they call can already
        // reach it through getInstance.
        context = this;
        SharedPreferencesHelper.getInstance().Builder(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);
        // Any exception from reading or decrypting the asset is swallowed, so a missing or
        // unreadable pack_info leaves startup unaffected.
        try{
            readPackInfo();
        }catch (Exception ignored){

        }
        // Failures while registering the key are ignored as well, so startup continues without it.
        try{
            XMain.getInstance().setAppKey(getApplicationContext(),"YOUR_XMAIN_APP_KEY");

        }catch (Exception ignore){}
    }

    /**
     * Reads the whole asset as UTF-8 text and tries to hex-decrypt it with the key from AesUtil.
     * If decryption returns null, the raw text is kept. The result is only printed to standard
     * output.
     */
    private void readPackInfo() throws Exception{
        InputStream inputStream = getAssets().open("pack_info");
        // The buffer size comes from available(), and a single read call fills it.
        byte[] buff = new byte[inputStream.available()];
        inputStream.read(buff);
        inputStream.close();
        String content = new String(buff,"utf8");
        String key = AesUtil.getKey(true);
        String en = AesUtil.decryptHex(content,key);
        if(en != null){
            content = en;
        }
        System.out.println(">>>>>>>>>>>>"+content);
    }

    public static App getInstance() {
        return context;
    }

    /**
     * Hot words are kept on the single App instance, so callers reach them through getInstance.
     */
    public void setHotWords(HotWords hotWords) {
        this.hotWords = hotWords;
    }

    public HotWords getHotWords() {
        return hotWords;
    }

    private HotWords hotWords;
}
