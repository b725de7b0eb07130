/*
 * Acts as the game root: it owns the screens, two 480x800 virtual stages, the camera and a short
 * camera shake. create scales Def.OFFX and Def.OFFY to the real display, builds the stages, shows
 * the logo screen and finally reads the save. Each screen is created lazily by its init method and
 * switched to through setGameSCREEN with the GAME_ constants. Each finish method must follow its
 * init method. render applies the shake to the camera, draws the current screen and then the
 * message stage on top, and counts frames in Def.time_count.
 */
package com.dorverel.feiji;

import RMS.MyRms;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.lee.planegame.game.GamePlay;
import com.lee.planegame.music.MyMusic;
import com.lee.planegame.tools.Def;
import com.lee.planegame.winlose.AskPaiHang;
import com.me.gdxgame.Logo.Logo;
import com.me.gdxgame.app.App;
import com.me.gdxgame.app.PublicRes;
import com.me.gdxgame.cg.CG_Screen;
import com.me.gdxgame.menu.Menu;
import com.me.gdxgame.nowload.NowLoading;
import com.me.gdxgame.restmenu.RestMenu;
import com.onlycools.tool.Tooltip;
import com.sms.sms;

import java.lang.reflect.Method;

public class MyGdxGame extends Game implements ApplicationListener {
	private OrthographicCamera cam;
	/**
	 * Only this stage is given cam, so the shake moves the game view. stage_message keeps its own
	 * camera, so messages stay still.
	 */
	private static Stage stage_Game;
	public static Stage stage_message;   //显示提示

	/**
	 * Shared with MainActivity, which reports purchase success and cancel results to it.
	 */
	public static sms sms;			//充值库
	public static Activity activity;
	public static MyGdxGame MGG;
	
	public AskPaiHang askPH;       //用来询问是否显示排行榜

	//屏幕震动
	private int iTime=0;
	private int Offx=0;
	private int Offy=0;

	//各个界面的变量的放置
	public static NowLoading nowloading;
	public Logo logo;
	public CG_Screen cg;
	public Menu menu;
	public RestMenu restM;
	public GamePlay gameplay;
	//游戏中的所有屏幕控制
	public final static int GAME_LOGO=0;
	public final static int GAME_MENU=1;
	public final static int GAME_GAME=2;
	public final static int GAME_RestM=3;
	public final static int GAME_CG=4;
	public final static int GAME_LOADING=100;
	/**
	 * Stays at -1 until setGameSCREEN is first called, because create shows the logo directly
	 * without setting it.
	 */
	public static int GAME_state=-1;
	
	
	//构造函数，保存Activity，并且新建一个支付的类
	public MyGdxGame(Activity activity)
	{
		// Stored statically so that MainActivity's static payment methods can reach the activity.
		// It is set before create runs.
		MyGdxGame.activity=activity;
		sms=new sms();
	}
	
	@Override
	public void create() {
        float w = Gdx.graphics.getWidth();
        float h = Gdx.graphics.getHeight();
        // Scales from the 480x800 design size to the real display. For example, a 720x1280 screen
        // gives 1.5 and 1.6.
        Def.OFFX=w/480f;
        Def.OFFY=h/800f;
        
        
        MGG=this;
        
        stage_Game=new Stage(480,800,false);
        stage_message=new Stage(480,800,false);
    
        cam=new OrthographicCamera(480,800);
        stage_Game.setCamera(cam);
  	
        //先进行资源的加载和类的分配
        initLoad();
        initLogo();
        setScreen(logo);
        
    	App.init();
    	new PublicRes();
        askPH=new AskPaiHang();
        
        Tooltip.tooltip=new Tooltip();
        
        Gdx.input.setCatchBackKey(true);
        //读取存档
        MyRms.rms.read();
	}
    public void initLogo()
    {
    	// Each screen is built once and reused, while load runs again on every call.
    	if(logo==null)
    		logo=new Logo();
    	logo.load();
    }
    public void initCG()
    {
    	if(cg==null)
    		cg=new CG_Screen();
    	cg.load();
    }
    /**
     * Must follow initCG, because cg is only created there. The same holds for each finish method.
     */
    public void finishCG()
    {
    	cg.loadFinish();
    }
    public void initMenu()
    {
    	if(menu==null)
    		menu=new Menu();
    	menu.load();
    }
    public void finishMenu()
    {
    	menu.loadFinish();
    }  
    public void initRestMenu()
    {
    	if(restM==null)
    		restM=new RestMenu();
		restM.load();
    }
    public void finishRestMenu()
    {
    	restM.loadFinish();
    }
    public void initGame()
    {
    	if(gameplay==null)
    		gameplay=new GamePlay();	
    	gameplay.load();
    }
    public void finishGame()
    {
    	gameplay.loadFinish();
    }
    private  void initLoad()
    {
    	if(nowloading==null)
    		nowloading=new NowLoading();
    }
	public static Stage getGameStage()
	{
		return stage_Game;
	}

    public void openShake()
    {
    	// A shake that is already running is neither restarted nor extended.
    	if(iTime==0)
    	 iTime=5;
    }
    /**
     * Starting from 5, the counter goes 4 (new offset), 3, 2 (new offset), 1, 0. At 0 the offset
     * is reset to zero, so a shake lasts five frames.
     */
    private void updataShake()
    {
    	if(iTime>0)
    	{
    		iTime--;
    		if(iTime%2==0)
    		{
    			 Offx=MathUtils.random(-10, 10);
    			 Offy=MathUtils.random(-10, 10);
    		}
    		if(iTime==0)
    		{
    			Offx=0;
   			 	Offy=0;
    		}
    	}
    }
	/**
	 * GAME_LOADING hands data to nowloading before showing it. An unknown value is still stored in
	 * GAME_state, but the current screen stays. Other states need their init method to have run
	 * first, or setScreen receives null.
	 */
	public void setGameSCREEN(int GameState,int data)
	{
		GAME_state=GameState;
		switch(GAME_state)
		{
		case GAME_LOGO:
			setScreen(logo);
			break;
		case GAME_LOADING:
			nowloading.data=data;
			setScreen(nowloading);
			break;
		case GAME_MENU:
			setScreen(menu);
			break;
		case GAME_GAME:
			setScreen(gameplay);
			break;
		case GAME_RestM:
			setScreen(restM);
			break;
		case GAME_CG:
			setScreen(cg);
			break;
		default:
			break;
		}
	}

	/**
	 * Calls MainActivity.onExit by reflection. If that fails, the stack trace is logged and
	 * sms.smsCancel(2) is called instead.
	 */
	public void exit()
	{
		try
		{
			Class<?> clazz = Class.forName("com.dorverel.feiji.MainActivity");
			Method method = clazz.getDeclaredMethod("onExit");
			method.invoke(null);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			sms.smsCancel(2);
		}
	}
	public void openUrl()
	{
	}
	@Override
	public void dispose() {
		MyMusic.getMusic().removeMusic();
		System.out.println("游戏彻底释放");
		super.dispose();
		// Ends the whole process after the music and screens are released.
		System.exit(0);
	}

	@Override
	public void render() {		
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // The colour is set after the clear, so each clear uses the colour from the previous
        // frame.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        updataShake();//屏幕震动
        cam.update();
        // The position is set after cam.update(), so a new shake offset reaches the camera
        // matrices on the next frame's update.
        cam.position.set(Offx+240,Offy+400, 0);
        
    	cam.viewportWidth = 480;
    	cam.viewportHeight = 800;

        // The current screen draws first and the message stage draws over it.
        super.render();
        stage_message.act();
        stage_message.draw();
        Def.time_count++;
    	// Wraps the frame counter back to 0 once it passes one million.
    	if(Def.time_count>1000000)
    	{
    		Def.time_count=0;
    	}
	}

    @Override
    public void resize(int width, int height) 
    {
		// Always passes the 480x800 design size, whatever the real window size is.
		super.resize(480, 800);
    }

	@Override
	public void pause()
	{
		super.pause();
	}

	@Override
	public void resume()
	{
		super.resume();
	}
}
