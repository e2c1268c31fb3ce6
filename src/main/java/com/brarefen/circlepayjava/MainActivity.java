package com.brarefen.circlepayjava;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    static Context mContext; // this line declares a global variable

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
/*
This line sets the shared context as a reference of the initialContext,
which will be shared to entire project once the activity starts
*/
       mContext = getApplicationContext();

    }

    /*
This static method when called by an outer class will return A Context Object that can then be used as a normal context instead
*/
    public static Context getmContext(){

        // This is null until onCreate has run. After that it holds the application context rather
        // than the activity, so it outlives this screen.
        return mContext;


    }

}
