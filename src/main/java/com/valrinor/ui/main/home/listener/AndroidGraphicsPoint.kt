package com.valrinor.ui.main.home.listener
