package com.valrinor.ui.base.activity
